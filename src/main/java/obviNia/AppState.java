/*
 * Holds one process-wide enabled flag and its config, fed by update calls and read through
 * isEnabled. update merges each new ShopData into the held config, tells DelegatingListener
 * through dwhr5bM_birdsmash when the flag changes, and writes the flag to SharedPrefs. Until the
 * first update, isEnabled can fall back to a stored flag whose default is whether AdjustTracker
 * has a stored network. setData and refresh pass values to the same listener.
 */
package obviNia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

import talviVia.ActivityHelper;
import talviVia.DelegatingListener;

import org.json.JSONObject;

public class AppState {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static final AppState instance = new AppState();
    private boolean initialized = false;
    public lormeRa.ShopResponse.ShopData config = null;
    public boolean enabled = false;
    /**
     * Set only when the stored fallback in isEnabled returns true; it lets the first update still
     * report a false flag.
     */
    private boolean enabledOnce = false;
    public String data;

    public static AppState getInstance() {
        return instance;
    }

    public void update(lormeRa.ShopResponse.ShopData newConfig, JSONObject data) {
        if (config == null) {
            config = newConfig;
        } else {
            config.merge(newConfig, data);
        }
        if (config.cecEXm1_birdsmash != enabled) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
        } else if (!config.cecEXm1_birdsmash && !initialized && enabledOnce) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(config.cecEXm1_birdsmash);
        }
        enabled = config.cecEXm1_birdsmash;
        if (!initialized) {
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), config.cecEXm1_birdsmash);
            initialized = true;
        }
        if (isEnabled()) {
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

    public void refresh() {
        // Acts only before any config has arrived, and only once ActivityHelper reports ready.
        if (config == null && ActivityHelper.getInstance().ready) {
            DelegatingListener.getInstance().dwhr5bM_birdsmash(isEnabled());
        }
    }

    private boolean readStoredValue() {
        String value = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        return !TextUtils.isEmpty(value);
    }

    public boolean isEnabled() {
        if (config != null) {
            return enabled;
        }
        // With the FeatureSwitches fallback off, enabled is returned, which stays false before the
        // first update.
        if (!ZalneDor.FeatureSwitches.getInstance().useStoredFallback()) {
            return enabled;
        }
        // Without a received config, fall back to the stored flag
        boolean value = readStoredValue();
        // A saved flag wins; the stored network only gives the default, so true when nothing was
        // saved and a non-empty network is stored.
        boolean enable = TNFaZIM_birdsmash.SharedPrefs.getBoolean(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Boolean.valueOf(value));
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
