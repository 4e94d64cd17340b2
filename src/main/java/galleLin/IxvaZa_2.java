package galleLin;

import org.json.JSONObject;

public interface IxvaZa_2 {

    void M75N6Qx_birdsmash(RealtimeClient client, JSONObject json);
}
