/*
 * Turns a name and an optional map into a JSONObject, nesting the map's entries as a child object
 * only when the map is non-null; the stored map reference is read at conversion time.
 */
package zenmeTra;

import java.util.Map;

import org.json.JSONObject;

public class NamedMapItem extends JsonItem {
	String name;
	Map<String, Object> properties = null;
	
	public NamedMapItem(String name, Map<String, Object> properties) {
		this.name = name;
		this.properties = properties;
	}

	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), name);
			if (properties != null) {
				JSONObject jsonObj = new JSONObject();
				for( Map.Entry<String,Object> entry: properties.entrySet() ) {
					// The per-entry catch skips just a bad entry, such as a NaN Double, and keeps
					// the rest.
					try {
						jsonObj.put(entry.getKey(), entry.getValue());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},
						""), jsonObj);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}


}
