/*
 * Keeps a ProfileResponse.Config taken from account responses or, failing that, loaded lazily from
 * SharedPrefs as JSON. apply replaces the held config when the response carries one, then for a
 * config with a version builds a map from HI6oFQo_birdsmash and hands it to
 * AdjustTracker.setExtraParams. parseAndStore writes a nested object from a raw result string to
 * prefs, which loadConfig later reads back with Gson. getRatio reads one value from the config and
 * gives 0 when it is absent.
 */
package obviNia;

import android.text.TextUtils;

import com.appsflyer.AppContextHolder;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    private static final String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static final ConfigManager instance = new ConfigManager();

    private lormeRa.ProfileResponse.Config config = null;
    private String defaultValue = "";

    public static ConfigManager getInstance() {
        return instance;
    }

    public void apply(rvZKaim_birdsmash.AccountResponse rsp) {
        // A response without data leaves everything unchanged; a null rsp itself throws.
        if (rsp.data == null) {
            return;
        }
        if (rsp.data.yQh2UWE_birdsmash != null) {
            this.config = rsp.data.yQh2UWE_birdsmash;
        }

        // When the response had no config, getConfig may load one from prefs, so the extras can
        // come from stored state.
        lormeRa.ProfileResponse.Config config = getConfig();
        if (config != null && config.version != null) {
            try {
                // Collect one value per entry and pass the resulting map on
                Iterator<Map.Entry<String, Map<String, String>>> iter = this.config.HI6oFQo_birdsmash.entrySet().iterator();
                Map map = new HashMap();
                while (iter.hasNext()) {
                    Map.Entry k = iter.next();
                    // Each key maps to one field of its inner map; a missing field gives a null
                    // value.
                    map.put(k.getKey(), ((Map) k.getValue()).get(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")));
                }
                // An empty map skips setExtraParams, leaving earlier extras as they were.
                if (!map.isEmpty()) {
                    com.appsflyer.AdjustTracker.setExtraParams(map);
                }
            } catch (Exception e) {
            }
        }
    }

    public void parseAndStore(String result) {
        JSONObject json;
        try {
            // Bad JSON or a missing or non-object field ends the call with nothing stored.
            json = new JSONObject(result).getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                JSONObject obj = json.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                // getString throws on a missing field, and the catch then means no write.
                if (!TextUtils.isEmpty(obj.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")))) {
                    String value = obj.toString();
                    if (!TextUtils.isEmpty(value)) {
                        // The whole object is stored, not just the checked field.
                        TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), value, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public lormeRa.ProfileResponse.Config getConfig() {
        // A failed load gives null, which is retried on each later call since null is never
        // cached.
        if (this.config == null) {
            this.config = loadConfig();
        }
        return this.config;
    }

    public float getRatio() {
        try {
            lormeRa.ProfileResponse.Config config = getConfig();
            if (config != null && config.GjX6QZt_birdsmash != null) {
                return config.GjX6QZt_birdsmash.V7K2uUU_birdsmash;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.f;
    }

    private lormeRa.ProfileResponse.Config loadConfig() {
        String value = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(value)) {
            lormeRa.ProfileResponse.Config config = GsonHolder.getGson().fromJson(value, lormeRa.ProfileResponse.Config.class);
            // Stored JSON without a version counts as no config.
            if (config != null && config.version != null) {
                return config;
            }
        }
        return null;
    }

}
