/*
 * Gates every android.util.Log call behind one static switch that starts false, so nothing is
 * logged until setEnabled(true) is called. Each d, e, i, v and w overload checks the switch and
 * passes its arguments unchanged to the Log method of the same name and shape.
 */
package com.appsflyer;

import android.util.Log;

/**
 * Forwards to {@link Log} only while logging is enabled.
 */
public class rensaLor_2 {
    /**
     * Read by every forwarding method on each call, so flipping it takes effect for all callers at
     * once.
     */
    private static boolean lRU5dDP_birdsmash;

    public static void setEnabled(boolean enabled) {
        lRU5dDP_birdsmash = enabled;
    }

    public static boolean isEnabled() {
        return lRU5dDP_birdsmash;
    }

    public static void d(String tag, String msg) {
        if (lRU5dDP_birdsmash)
            Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (lRU5dDP_birdsmash) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (lRU5dDP_birdsmash) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (lRU5dDP_birdsmash) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (lRU5dDP_birdsmash) {
            Log.w(tag, msg);
        }
    }

    /**
     * The only overload without a message: Log.w then logs just the throwable.
     */
    public static void w(String tag, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (lRU5dDP_birdsmash) {
            Log.w(tag, msg, tr);
        }
    }
}
