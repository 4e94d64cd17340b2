package obviNia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

import talviVia.ActivityHelper;
import talviVia.DelegatingListener;

import org.json.JSONObject;

public class melleno_2 {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static final melleno_2 instance = new melleno_2();
    private boolean initialized = false;
    public lormeRa.lormeRa_2.ShopData config = null;
    public boolean enabled = false;
    private boolean enabledOnce = false;
    public String data;

    public static melleno_2 ueEShtB_birdsmash() {
        return instance;
    }

    public void melleno(lormeRa.lormeRa_2.ShopData newConfig, JSONObject data) {
        if (config == null) {
            config = newConfig;
        } else {
            config.M75N6Qx_birdsmash(newConfig, data);
        }
        if (config.cecEXm1_birdsmash != enabled) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
        } else if (!config.cecEXm1_birdsmash && !initialized && enabledOnce) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
        }
        enabled = config.cecEXm1_birdsmash;
        if (!initialized) {
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
            initialized = true;
        }
        if (a3yzc4i_birdsmash()) {
            MobclickAgent.onEvent(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    public void setData(String value) {
        if (!TextUtils.isEmpty(value)) {
            data = value;
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
            DelegatingListener.getInstance().FKmXoS6_birdsmash(value);
        }
    }

    public void DV8bH4e_birdsmash() {
        if (config == null && ActivityHelper.getInstance().ready) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(a3yzc4i_birdsmash());
        }
    }

    private boolean readStoredValue() {
        String value = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        return !TextUtils.isEmpty(value);
    }

    public boolean a3yzc4i_birdsmash() {
        if (config != null) {
            return enabled;
        }
        if (!ZalneDor.FeatureSwitches.getInstance().useStoredFallback()) {
            return enabled;
        }
        // Without a received config, fall back to the stored flag
        boolean value = readStoredValue();
        boolean enable = TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Boolean.valueOf(value));
        if (enable) {
            enabledOnce = true;
        }
        return enable;
    }

    public String UM8aayM_birdsmash() {
        return data;
    }

    public float uXeiMQd_birdsmash() {
        return 100.0f;
    }

}
