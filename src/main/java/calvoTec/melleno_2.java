package calvoTec;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

import talviVia.ActivityHelper;
import talviVia.DelegatingListener;

import org.json.JSONObject;

/**
 * The primary SDK set's config state: the twin of obviNia.melleno_2.
 */
public class melleno_2 {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static final melleno_2 instance = new melleno_2();
    private boolean initialized = false;
    public lormeRa.lormeRa_2.ShopData j28PXkM_birdsmash = null;
    public boolean enabled = false;
    private boolean enabledOnce = false;
    public String F3CNGcj_birdsmash;

    public static melleno_2 yrRNh37_birdsmash() {
        return instance;
    }

    public void melleno(lormeRa.lormeRa_2.ShopData newConfig, JSONObject data) {
        if (j28PXkM_birdsmash == null) {
            j28PXkM_birdsmash = newConfig;
        } else {
            j28PXkM_birdsmash.M75N6Qx_birdsmash(newConfig, data);
        }
        if (j28PXkM_birdsmash.cecEXm1_birdsmash != enabled) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(j28PXkM_birdsmash.cecEXm1_birdsmash);
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), j28PXkM_birdsmash.cecEXm1_birdsmash);
        } else if (!j28PXkM_birdsmash.cecEXm1_birdsmash && !initialized && enabledOnce) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(j28PXkM_birdsmash.cecEXm1_birdsmash);
        }
        enabled = j28PXkM_birdsmash.cecEXm1_birdsmash;
        if (!initialized) {
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), j28PXkM_birdsmash.cecEXm1_birdsmash);
            initialized = true;
        }
        if (a3yzc4i_birdsmash()) {
            MobclickAgent.onEvent(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
        // the shop data holds the player's purchases: the billing side syncs them to the game
        SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash().M75N6Qx_birdsmash(SolriFen.melleno_2.bRXmX3D_birdsmash, j28PXkM_birdsmash);
    }

    public void setData(String value) {
        if (!TextUtils.isEmpty(value)) {
            F3CNGcj_birdsmash = value;
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
            DelegatingListener.getInstance().FKmXoS6_birdsmash(value);
        }
    }

    public void DV8bH4e_birdsmash() {
        if (j28PXkM_birdsmash == null && ActivityHelper.getInstance().ready) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(a3yzc4i_birdsmash());
        }
    }

    private boolean readStoredValue() {
        String value = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        return !TextUtils.isEmpty(value);
    }

    public boolean a3yzc4i_birdsmash() {
        if (j28PXkM_birdsmash != null) {
            return enabled;
        }
        if (!ZalneDor.FeatureSwitches.getInstance().useStoredFallback()) {
            return enabled;
        }
        // Without a received j28PXkM_birdsmash, fall back to the stored flag
        boolean value = readStoredValue();
        boolean enable = TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Boolean.valueOf(value));
        if (enable) {
            enabledOnce = true;
        }
        return enable;
    }

    public String UM8aayM_birdsmash() {
        return F3CNGcj_birdsmash;
    }

    public float uXeiMQd_birdsmash() {
        return 100.0f;
    }

}
