/*
 * Wraps android.util.Log so that d, v and e log only while DEBUG is true; DEBUG is on until
 * setDebug changes it.
 */
package JalteTra;

import android.util.Log;

class DebugLog {

    private static boolean DEBUG = true;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void v(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, msg);
    }

    public static void e(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, msg);
    }
}
