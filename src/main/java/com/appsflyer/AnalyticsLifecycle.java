package com.appsflyer;

import android.app.Activity;

/**
 * Tells the analytics uploader when the game's activity comes and goes.
 */
public class AnalyticsLifecycle {
    /**
     * Ignores the activity and only tells the logger about resume or pause.
     */
    public static void onResume(Activity activity) {
        torbeMex.AnalyticsLogger.onResume();
    }

    public static void onPause(Activity activity) {
        torbeMex.AnalyticsLogger.onPause();
    }
}
