/*
 * Same shape as NameValueItem: two strings go into a new JSONObject, a null string leaves its key
 * absent, and a JSONException is only printed before returning.
 */
package zenmeTra;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePairItem extends JsonItem {
	String name;
	String value;
	
	public NameValuePairItem(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), name);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), value);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}
	
}
