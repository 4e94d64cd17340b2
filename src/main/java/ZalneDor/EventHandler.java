/*
 * Parses text messages into JSON. A message whose type matches one decoded key goes to payload
 * parsing, and another goes to a separate handler. Payload parsing pulls a nested object and a
 * string out of the reply and repacks them into a new object. One lazily created instance is
 * shared.
 */
package ZalneDor;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 接口数据解析
 */
public class EventHandler implements SolriFen.EventListener {

    private static EventHandler instance;

    /**
     * Creates the instance on the first call and returns that same object after that.
     */
    public static EventHandler getInstance() {
        if (null == instance) {
            instance = new EventHandler();
        }
        return instance;
    }

    public void init() {

    }


    private EventHandler() {

    }

    @Override
    public void onEvent(SolriFen.BusEvent type, Object data) {

    }

    /**
     * 处理接口返回的信息
     */
    private void dispatch(IxvaZa.TextMessage event) {

        String type = event.type;
        // Both type keys come from melleno decoding; a type that matches neither key is dropped.
        if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            processPayload(event.text);
        } else if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            handleOther(event.text);
        }
    }

    private void handleOther(String data) {

    }

    /**
     * 解析接口返回的数据
     */
    private void processPayload(String payload) {
        try {

            JSONObject root = new JSONObject(payload);
            // A reply carrying this key is skipped before any nested lookups are made.
            if (root.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                return;
            }

            // getJSONObject and getString throw JSONException when a key is missing or of the
            // wrong type; the catch below prints the trace and the method returns.
            JSONObject data = root.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

            JSONObject pos = data.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            String json = data.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

            if (null == pos || TextUtils.isEmpty(json)) {
                return;
            }

            // Builds a new object that holds the nested object and the string under decoded keys.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), pos);
            jsonObject.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), json);

            TextUtils.isEmpty(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
