/*
 * Keeps JSON key strings, value strings and status code numbers as class constants.
 * buildClientInfo assembles a nested org.json description from them. It reads the static fields at
 * call time, so a reassigned non-final field changes every object built afterwards.
 */
package galleLin;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfo {

    /**
     * This field is public and not final, like the five after it. buildClientInfo reads the
     * current value on each call.
     */
    public static String LIBRARY_NAME =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static String LIBRARY_VERSION =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static String CLIENT_INFO_KEY_VALUE =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static String TYPE_VALUE =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static String LIBRARY_VERSION_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static String USER_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    /**
     * These three codes are final, unlike the first six strings.
     */
    public static final int STATUS_CODE_200 = 200;
    public static final int STATUS_CODE_500 = 500;
    public static final int STATUS_CODE_501 = 501;
    public static final String HEARTBEAT_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String DICT_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String PROTOS_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String VERSION_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String SERVER_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String CLIENT_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String CODE_KEY =
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public ClientInfo() {
    }

    // Library type and version under one key, plus an empty user object.
    public static JSONObject buildClientInfo() throws JSONException {
        JSONObject clientInfo = new JSONObject();
        JSONObject libInfo = new JSONObject();
        // The type and version pair goes into its own object, which is then nested under
        // CLIENT_INFO_KEY_VALUE.
        libInfo.put(TYPE_VALUE, LIBRARY_NAME);
        libInfo.put(LIBRARY_VERSION_KEY, LIBRARY_VERSION);
        // A new empty object is made on each call, so a caller filling one result's user section
        // does not touch another result.
        JSONObject userInfo = new JSONObject();
        // JSONObject holds one value per key. If CLIENT_INFO_KEY_VALUE and USER_KEY held the same
        // string, the second put would replace the library object.
        clientInfo.put(CLIENT_INFO_KEY_VALUE, libInfo);
        clientInfo.put(USER_KEY, userInfo);
        return clientInfo;
    }
}
