/*
 * Holds a string key and an int and writes both into a fresh JSONObject; a JSONException is only
 * printed, and the partly filled object is still returned.
 */
package zenmeTra;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyIntItem extends JsonItem {
	String key;
	int value;
	
	public KeyIntItem(String key, int value) {
		this.key = key;
		this.value = value;
	}

	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		
		try {
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), key);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), value);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj;
	}
	
}
