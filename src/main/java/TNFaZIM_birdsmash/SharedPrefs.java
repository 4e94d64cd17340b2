/*
 * Stores and reads typed values in one private SharedPreferences file, and adds small app and
 * device helpers built on it and on PackageManager. Every put and get first checks for a null
 * Context, then goes through getPrefs, which opens the file on the first call and caches it in a
 * static field for all later calls. Writes use commit, so each put blocks until the value is on
 * disk. getDeviceId and the blob overloads build on the plain String get and put, getChannel
 * builds on getMetaData, and getVersionCode builds on getPackageInfo.
 */
package TNFaZIM_birdsmash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's preferences and small device helpers. A key that holds a value of another type reads
 * as absent: with the string stand-in every hidden key is "", so one key holds every type.
 */
@SuppressLint("ApplySharedPref")
public class SharedPrefs {
    /**
     * Cached handle, set on the first getPrefs call; later calls reuse it whatever Context they
     * pass.
     */
    private static SharedPreferences prefs;

    /**
     * Synchronized so two threads making the first call at once open and store a single handle.
     * The file name is the package name followed by the suffix from melleno, opened in
     * MODE_PRIVATE.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void put(Context context, String key, int value) {
        if (context == null) return;
        // commit writes synchronously and returns a success flag that is dropped here; with a null
        // Context every put is a silent no-op.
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
        try {
            // A ClassCastException from a key stored under another type is caught below, so the
            // caller gets defaultValue just as for a missing key.
            return getPrefs(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static float get(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getPrefs(context).getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long get(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getPrefs(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static String get(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getPrefs(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        try {
            // defaultValue is unboxed for this platform call, so a null default comes back only
            // when context is null; otherwise it throws NullPointerException.
            return getPrefs(context).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * 判断应用是否处于调试状态
     */
    public static boolean isDebug(Context context) {
        // True only when the installed app's FLAG_DEBUGGABLE bit is set.
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return isDebug;
    }

    /**
     * 获取当前应用版本号
     */
    public static int getVersionCode(Context context) {
        // API 28 and later read getLongVersionCode; older levels read the int versionCode field.
        // The value goes through String and parseInt, so 42 returns 42 while a long code such as
        // 4294967297 throws NumberFormatException.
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

    /**
     * Returns null when the package manager cannot find this app's own package; the exception is
     * only printed.
     */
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
            // An absent key makes getString return null; any exception, such as a null metaData
            // bundle when the manifest has none, is printed and turns into an empty string.
            String SSID = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
            return SSID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whole JSON documents (configs, order sets); {@code blob} marks such a value, stored as it is.
     */
    public static String get(Context context, String key, boolean blob) {
        // The blob flag is not read: this is the String get with an empty default, so a missing
        // key gives an empty string.
        return get(context, key, "");
    }

    public static void put(Context context, String key, String value, boolean blob) {
        // Same write as the String put; the flag has no effect.
        put(context, key, value);
    }

    /**
     * Puts a value into a JSON object, ignoring a bad value.
     */
    public static void putJson(JSONObject object, String key, Object value) {
        // A JSONException, for example from a NaN or infinite double, is printed and swallowed,
        // leaving any earlier value under the key unchanged.
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The app config's zip field: base64 of gzipped JSON; "" when it can't be read.
     */
    public static String unzip(String zip) {
        // Decodes base64, then gunzips through a try-with-resources stream, which is closed on
        // every exit path.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(zip, Base64.DEFAULT)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 4096
            // bytes is copied unchanged.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded as UTF-8 only after the whole stream is read, so a multibyte
            // character split across two chunks stays intact.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A device name part (Build.MANUFACTURER, Build.MODEL) without surrounding blanks.
     */
    public static String trimDeviceName(String value) {
        // Null becomes an empty string; otherwise leading and trailing whitespace is removed, e.g.
        // " ABC-1 " becomes "ABC-1".
        return value == null ? "" : value.trim();
    }

    /**
     * This install's device id, made once and kept in the preferences.
     */
    public static String getDeviceId(Context context) {
        String key = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        String id = get(context, key, "");
        // A missing or empty value creates a random UUID and stores it, so later calls return the
        // same id. With a null Context nothing is stored and each call returns a fresh UUID.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            put(context, key, id);
        }
        return id;
    }

    /**
     * The current time in seconds.
     */
    public static int currentSeconds() {
        // Integer division drops the milliseconds, e.g. 1700000000999 ms gives 1700000000; the int
        // cast wraps once the seconds pass Integer.MAX_VALUE.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Posts JSON to a URL; the response body, or null on failure.
     */
    public static String postJson(String url, String json) {
        // Straight pass-through to CyleLia.HttpHelper.post; no handling is added here.
        return CyleLia.HttpHelper.post(url, json);
    }

    /**
     * The app's channel, from its manifest meta-data.
     */
    public static String getChannel(Context context) {
        // Follows getMetaData's rules: an empty string on any exception, null when the key is
        // absent.
        return getMetaData(context, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }
}
