/*
 * Puts a name into a new JSONObject and nests the given JSONObject beside it when one was
 * supplied; any exception is printed and the object built so far is returned.
 */
package zenmeTra;

import org.json.JSONObject;

public class NamedObjectItem extends JsonItem {
	String name;
	JSONObject object = null;
	
	public NamedObjectItem(String name, JSONObject object) {
		this.name = name;
		this.object = object;
	}

	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), name);
			if (object != null) {
				obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
						""), object);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}


}
