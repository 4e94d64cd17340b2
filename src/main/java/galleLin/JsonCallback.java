package galleLin;

import org.json.JSONObject;

public interface JsonCallback {

    void onJson(JalteTra_2 client, JSONObject json);
}
