package zenmeTra;

import org.json.JSONException;
import org.json.JSONObject;

public class CZmzGE8_birdsmash_2 extends melleno_2 {
	String key;
	int value;
	
	public CZmzGE8_birdsmash_2(String key, int value) {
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
