/*
 * Base type for objects that render themselves as a JSONObject through toJSONObject.
 */
package zenmeTra;

import org.json.JSONObject;

public abstract class JsonItem {
	
    abstract public JSONObject toJSONObject();

}
