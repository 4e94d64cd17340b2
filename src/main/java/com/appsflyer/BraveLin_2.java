package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's application context and main-thread handler, and whether the game is in the foreground.
 */
public class BraveLin_2 {
    private static Context context;

    public static boolean CalteRen;

    private final static Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context CZmzGE8_birdsmash() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        BraveLin_2.context = context;
    }


}
