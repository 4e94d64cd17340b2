package belteVo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

@SuppressLint("ApplySharedPref")
public class SharedPrefs {
    private static SharedPreferences prefs;

    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void put(Context context, String key, int value) {
        if (context == null) return;
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void put(Context context, String key, float value) {
        if (context == null) return;
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void put(Context context, String key, long value) {
        if (context == null) return;
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void put(Context context, String key, String value) {
        if (context == null) return;
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void put(Context context, String key, boolean value) {
        if (context == null) return;
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static int get(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float get(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long get(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String get(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getString(key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * 判断应用是否处于调试状态
     */
    public static boolean isDebug(Context context) {
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return isDebug;
    }

    /**
     * 获取当前应用版本号
     */
    public static int getVersionCode(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Integer.parseInt(
                    String.valueOf(getPackageInfo(context).getLongVersionCode())
            );
        } else {
            return Integer.parseInt(
                    String.valueOf(getPackageInfo(context).versionCode)
            );
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static String getMetaData(Context context, String key) {
        try {
            String SSID = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
            return SSID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
