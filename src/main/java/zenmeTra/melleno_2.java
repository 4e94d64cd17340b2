package zenmeTra;

import org.json.JSONObject;

public abstract class melleno_2 {
	
    abstract public JSONObject toJSONObject();

}
