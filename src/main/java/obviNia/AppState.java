package obviNia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.BraveLin_2;
import com.umeng.analytics.MobclickAgent;

import talviVia.TNFaZIM_birdsmash_2;

import org.json.JSONObject;

public class AppState {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static final AppState instance = new AppState();
    private boolean initialized = false;
    public rvZKaim_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 config = null;
    public boolean enabled = false;
    private boolean enabledOnce = false;
    public String data;

    public static AppState getInstance() {
        return instance;
    }

    public void update(rvZKaim_birdsmash.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash_3 newConfig, JSONObject data) {
        if (config == null) {
            config = newConfig;
        } else {
            config.M75N6Qx_birdsmash(newConfig, data);
        }
        if (config.cecEXm1_birdsmash != enabled) {
            talviVia.melleno_2.J71KW84_birdsmash().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
        } else if (!config.cecEXm1_birdsmash && !initialized && enabledOnce) {
            talviVia.melleno_2.J71KW84_birdsmash().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
        }
        enabled = config.cecEXm1_birdsmash;
        if (!initialized) {
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
            initialized = true;
        }
        if (isEnabled()) {
            MobclickAgent.onEvent(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    public void setData(String value) {
        if (!TextUtils.isEmpty(value)) {
            data = value;
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
            talviVia.melleno_2.J71KW84_birdsmash().FKmXoS6_birdsmash(value);
        }
    }

    public void refresh() {
        if (config == null && TNFaZIM_birdsmash_2.Na18pZV_birdsmash().L7kzy9E_birdsmash) {
            talviVia.melleno_2.J71KW84_birdsmash().dwhr5bM_birdsmash(isEnabled());
        }
    }

    private boolean readStoredValue() {
        String value = com.appsflyer.M75N6Qx_birdsmash_2.M75N6Qx_birdsmash();
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        return !TextUtils.isEmpty(value);
    }

    public boolean isEnabled() {
        if (config != null) {
            return enabled;
        }
        if (!ZalneDor.melleno_2.W0hLnpr_birdsmash().rvZKaim_birdsmash()) {
            return enabled;
        }
        // Without a received config, fall back to the stored flag
        boolean value = readStoredValue();
        boolean enable = TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Boolean.valueOf(value));
        if (enable) {
            enabledOnce = true;
        }
        return enable;
    }

    public String getData() {
        return data;
    }

    public float getLimit() {
        return 100.0f;
    }

}
