package JalteTra;

import android.util.Log;

class DebugLog {

    private static boolean DEBUG = true;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void debug(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.d(TAG, msg);
    }

    public static void verbose(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, msg);
    }

    public static void error(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.e(TAG, msg);
    }
}
