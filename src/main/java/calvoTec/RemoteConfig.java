/*
 * Holds two pieces of server settings, a ConfigWrapper and a Location, filled either by update
 * from a SettingsResponse or lazily from JSON in SharedPrefs through getRemoteConfig and
 * getAppConfig. update also unzips the Location's zip payload into cachedJson and passes one
 * string per entry of the wrapper's HI6oFQo_birdsmash map to AdjustTracker.setExtraParams.
 * parseConfig copies chosen sub-objects of a JSON document into SharedPrefs, and the private
 * loaders read stored JSON back with Gson. getRatio reads one float from the wrapper, giving 0
 * when any link in the chain is missing.
 */
package calvoTec;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContextHolder;
import com.appsflyer.GsonHolder;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import lormeRa.SettingsResponse;

public class RemoteConfig {
    /**
     * Filled in the static block below; the instance created first does not read it.
     */
    private static String TAG = "";
    private static final RemoteConfig instance = new RemoteConfig();

    static {
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    /**
     * These caches start null and this class never resets them to null, so once set they persist
     * for the process.
     */
    private lormeRa.ProfileResponse.ConfigWrapper remoteConfig = null;
    private SettingsResponse.Location appConfig = null;
    /**
     * Keeps the last non-empty unzipped text; an empty unzip result leaves the earlier value in
     * place.
     */
    private String cachedJson = "";

    /**
     * configData itself must be non-null; only a null data field causes an early return.
     */
    public void update(SettingsResponse configData) {
        if (configData.data == null) {
            return;
        }
        // A new wrapper is built only when Jr11Th5_birdsmash is present; otherwise the previous
        // remoteConfig stays.
        if (configData.data.Jr11Th5_birdsmash != null) {
            lormeRa.ProfileResponse.ConfigWrapper config = new lormeRa.ProfileResponse.ConfigWrapper();
            config.Jr11Th5_birdsmash = configData.data.Jr11Th5_birdsmash;
            config.dfV5GNy_birdsmash = configData.data.aRjFCEH_birdsmash;
            remoteConfig = config;
        }
        // A Location is accepted only when both dfV5GNy_birdsmash and zip are non-empty, the same
        // rule loadAppConfig applies.
        if (configData.data.MWrQ38y_birdsmash != null && !TextUtils.isEmpty(configData.data.MWrQ38y_birdsmash.dfV5GNy_birdsmash) && !TextUtils.isEmpty(configData.data.MWrQ38y_birdsmash.zip)) {
            appConfig = configData.data.MWrQ38y_birdsmash;
        }
        // Reads the field directly, which may hold a Location from an earlier update; storage is
        // not consulted here.
        if (appConfig != null && !TextUtils.isEmpty(appConfig.zip)) {
            String json = TNFaZIM_birdsmash.SharedPrefs.unzip(appConfig.zip);
            if (!TextUtils.isEmpty(json)) {
                cachedJson = json;
                // The decoded text reaches the log only when the debug flag is set.
                if (TNFaZIM_birdsmash.SharedPrefs.isDebug(AppContextHolder.getContext())) {
                    Log.v(TAG, cachedJson);
                }
            }
        }
        // The local copy shadows the field; getRemoteConfig may load from storage if update did
        // not set one.
        lormeRa.ProfileResponse.ConfigWrapper remoteConfig = getRemoteConfig();
        if (remoteConfig != null && remoteConfig.Jr11Th5_birdsmash != null && remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash != null && !remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash.isEmpty()) {
            try {
                // If any inner map is null, the resulting NullPointerException is caught below and
                // no extra params are sent at all.
                Set<Map.Entry<String, Map<String, String>>> set = remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash.entrySet();
                Iterator<Map.Entry<String, Map<String, String>>> iterator = set.iterator();
                Map<String, String> map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> next = iterator.next();
                    // A missing inner key stores null for that entry, e.g. {"a": {key: "1"}, "b":
                    // {}} becomes {"a": "1", "b": null}.
                    map.put(next.getKey(), next.getValue().get(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")));
                }
                if (!map.isEmpty()) {
                    com.appsflyer.AdjustTracker.setExtraParams(map);
                }
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * The outer try covers unparsable JSON or a missing top-level object; the two inner blocks
     * fail independently, so an error in the first still lets the second run.
     */
    public void parseConfig(String json) {
        try {
            JSONObject object = new JSONObject(json).getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            try {
                // The first block stores a new object holding the sub-object and the string, and
                // only when that string is non-empty.
                if (object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) && object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    JSONObject jsonObject = object.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    String value = object.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject json1 = new JSONObject();
                        json1.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonObject);
                        json1.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), value);
                        String jsonString = json1.toString();
                        if (!TextUtils.isEmpty(jsonString)) {
                            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonString, true);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The second block stores the sub-object's own JSON text, provided both key checks
            // pass and its string field is non-empty.
            try {
                if (object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    JSONObject jsonObject = object.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (jsonObject.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) && jsonObject.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        String value = jsonObject.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(value)) {
                            String json1 = jsonObject.toString();
                            if (!TextUtils.isEmpty(json1)) {
                                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), json1, true);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While storage holds nothing valid, remoteConfig stays null, so every call retries the load.
     */
    public lormeRa.ProfileResponse.ConfigWrapper getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    public SettingsResponse.Location getAppConfig() {
        if (appConfig == null) {
            appConfig = loadAppConfig();
        }
        return appConfig;
    }

    /**
     * Defaults to 0 when the wrapper, Jr11Th5_birdsmash or GjX6QZt_birdsmash is missing.
     */
    public float getRatio() {
        float ratio = 0f;
        lormeRa.ProfileResponse.ConfigWrapper remoteConfig = getRemoteConfig();
        if (remoteConfig != null && remoteConfig.Jr11Th5_birdsmash != null && remoteConfig.Jr11Th5_birdsmash.GjX6QZt_birdsmash != null) {
            ratio = remoteConfig.Jr11Th5_birdsmash.GjX6QZt_birdsmash.V7K2uUU_birdsmash;
        }
        return ratio;
    }

    /**
     * Gson throws on malformed stored JSON; nothing here catches it, so it reaches callers of
     * getRemoteConfig, update included.
     */
    private lormeRa.ProfileResponse.ConfigWrapper loadRemoteConfig() {
        lormeRa.ProfileResponse.ConfigWrapper configModel = null;
        String json = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = GsonHolder.getGson();
            configModel = gson.fromJson(json, lormeRa.ProfileResponse.ConfigWrapper.class);
            // A parse without Jr11Th5_birdsmash is discarded, matching the condition update uses
            // before it builds a wrapper.
            if (configModel == null || configModel.Jr11Th5_birdsmash == null) {
                configModel = null;
            }
        }
        return configModel;
    }

    private SettingsResponse.Location loadAppConfig() {
        SettingsResponse.Location configModel = null;
        String json = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = GsonHolder.getGson();
            configModel = gson.fromJson(json, SettingsResponse.Location.class);
            // Applies the same validity rule as update, so an incomplete stored Location counts as
            // absent and is retried on the next call.
            if (configModel == null || TextUtils.isEmpty(configModel.dfV5GNy_birdsmash) || TextUtils.isEmpty(configModel.zip)) {
                configModel = null;
            }
        }
        return configModel;
    }
}
