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

import lormeRa.IwUEaA2_birdsmash_2;

public class M75N6Qx_birdsmash_2 {
    private static String TAG = "";
    private static final M75N6Qx_birdsmash_2 instance = new M75N6Qx_birdsmash_2();

    static {
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    public static M75N6Qx_birdsmash_2 t95WLZm_birdsmash() {
        return instance;
    }

    private lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 remoteConfig = null;
    private IwUEaA2_birdsmash_2.M75N6Qx_birdsmash_2 appConfig = null;
    private String cachedJson = "";

    public void update(IwUEaA2_birdsmash_2 configData) {
        if (configData.data == null) {
            return;
        }
        if (((IwUEaA2_birdsmash_2.melleno_2)configData.data).Jr11Th5_birdsmash != null) {
            lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 config = new lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2();
            config.Jr11Th5_birdsmash = ((IwUEaA2_birdsmash_2.melleno_2)configData.data).Jr11Th5_birdsmash;
            config.dfV5GNy_birdsmash = ((IwUEaA2_birdsmash_2.melleno_2)configData.data).aRjFCEH_birdsmash;
            remoteConfig = config;
        }
        if (((IwUEaA2_birdsmash_2.melleno_2)configData.data).MWrQ38y_birdsmash != null && !TextUtils.isEmpty(((IwUEaA2_birdsmash_2.melleno_2)configData.data).MWrQ38y_birdsmash.dfV5GNy_birdsmash) && !TextUtils.isEmpty(((IwUEaA2_birdsmash_2.melleno_2)configData.data).MWrQ38y_birdsmash.zip)) {
            appConfig = ((IwUEaA2_birdsmash_2.melleno_2)configData.data).MWrQ38y_birdsmash;
        }
        if (appConfig != null && !TextUtils.isEmpty(appConfig.zip)) {
            String json = TNFaZIM_birdsmash.Welletra_2.eTD8V9f_birdsmash(appConfig.zip);
            if (!TextUtils.isEmpty(json)) {
                cachedJson = json;
                if (TNFaZIM_birdsmash.Welletra_2.isDebug(AppContextHolder.getContext())) {
                    Log.v(TAG, cachedJson);
                }
            }
        }
        lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 remoteConfig = cDZGi06_birdsmash();
        if (remoteConfig != null && remoteConfig.Jr11Th5_birdsmash != null && remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash != null && !remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash.isEmpty()) {
            try {
                Set<Map.Entry<String, Map<String, String>>> set = remoteConfig.Jr11Th5_birdsmash.HI6oFQo_birdsmash.entrySet();
                Iterator<Map.Entry<String, Map<String, String>>> iterator = set.iterator();
                Map<String, String> map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> next = iterator.next();
                    map.put(next.getKey(), next.getValue().get(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")));
                }
                if (!map.isEmpty()) {
                    com.appsflyer.AdjustTracker.setExtraParams(map);
                }
            } catch (Exception ignore) {

            }
        }
    }

    public void parseConfig(String json) {
        try {
            JSONObject object = new JSONObject(json).getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            try {
                if (object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) && object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    JSONObject jsonObject = object.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    String value = object.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(value)) {
                        JSONObject json1 = new JSONObject();
                        json1.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonObject);
                        json1.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), value);
                        String jsonString = json1.toString();
                        if (!TextUtils.isEmpty(jsonString)) {
                            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonString, true);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (object.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    JSONObject jsonObject = object.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    if (jsonObject.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) && jsonObject.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        String value = jsonObject.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(value)) {
                            String json1 = jsonObject.toString();
                            if (!TextUtils.isEmpty(json1)) {
                                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), json1, true);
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

    public lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 cDZGi06_birdsmash() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    public IwUEaA2_birdsmash_2.M75N6Qx_birdsmash_2 getAppConfig() {
        if (appConfig == null) {
            appConfig = loadAppConfig();
        }
        return appConfig;
    }

    public float JjcbjTp_birdsmash() {
        float ratio = 0f;
        lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 remoteConfig = cDZGi06_birdsmash();
        if (remoteConfig != null && remoteConfig.Jr11Th5_birdsmash != null && remoteConfig.Jr11Th5_birdsmash.GjX6QZt_birdsmash != null) {
            ratio = remoteConfig.Jr11Th5_birdsmash.GjX6QZt_birdsmash.V7K2uUU_birdsmash;
        }
        return ratio;
    }

    private lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 loadRemoteConfig() {
        lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2 configModel = null;
        String json = TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = GsonHolder.getGson();
            configModel = gson.fromJson(json, lormeRa.M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2.class);
            if (configModel == null || configModel.Jr11Th5_birdsmash == null) {
                configModel = null;
            }
        }
        return configModel;
    }

    private IwUEaA2_birdsmash_2.M75N6Qx_birdsmash_2 loadAppConfig() {
        IwUEaA2_birdsmash_2.M75N6Qx_birdsmash_2 configModel = null;
        String json = TNFaZIM_birdsmash.Welletra_2.melleno(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = GsonHolder.getGson();
            configModel = gson.fromJson(json, IwUEaA2_birdsmash_2.M75N6Qx_birdsmash_2.class);
            if (configModel == null || TextUtils.isEmpty(configModel.dfV5GNy_birdsmash) || TextUtils.isEmpty(configModel.zip)) {
                configModel = null;
            }
        }
        return configModel;
    }
}
