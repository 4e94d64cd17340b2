/*
 * A single-method callback that receives a JSONObject together with a RealtimeClient, so a lambda
 * can implement it.
 */
package galleLin;

import org.json.JSONObject;

public interface JsonCallback {

    void onJson(RealtimeClient client, JSONObject json);
}
