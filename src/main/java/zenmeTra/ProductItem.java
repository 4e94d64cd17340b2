/*
 * Carries product fields (sku, type, id, name, label and amount, plus optional currency, price,
 * network and receipt) and writes them into a JSONObject in a fixed order. The six-argument
 * constructor leaves the four optional strings null, which org.json's put treats as removing the
 * key, so those keys are absent from its output.
 */
package zenmeTra;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductItem extends JsonItem {
	String sku;
	String type;
	
	String id;
	String name;
	String label;
	double amount;
	String currency;
	String price;
	
	String network;
	String receipt;
	
	public ProductItem(String sku, String type, String id, String name, String label, double amount) {
		this.sku = sku;
		this.type = type;

		this.id = id;
		this.name = name;
		this.label = label;
		this.amount = amount;
	}
	
	public ProductItem(String sku, String type, String id, String name, String label, double amount, String currency, String price, String network, String receipt) {
		this.sku = sku;
		this.type = type;

		this.id = id;
		this.name = name;
		this.label = label;
		this.amount = amount;
		this.currency = currency;
		this.price = price;
		this.network = network;
		this.receipt = receipt;
	}

	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();

		try {
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), sku);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), type);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), id);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), name);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), label);
			// put of a double rejects NaN or infinity with a JSONException; the catch then skips
			// currency through receipt, so an amount of NaN leaves out everything from currency
			// onward.
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), amount);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), currency);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), price);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), network);
			obj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), receipt);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}
	
}
