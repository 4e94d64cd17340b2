package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's application context and main-thread handler, and whether the game is in the foreground.
 */
public class AppContextHolder {
    /**
     * Null until init runs; every getContext caller depends on init having been called.
     */
    private static Context context;

    public static boolean inForeground;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private final static Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppContextHolder.context = context;
    }


}
