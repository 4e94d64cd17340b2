package com.appsflyer;

import android.app.Activity;

/**
 * Starts attribution (Adjust, through AdjustTracker) when the ads start.
 */
public class AppsFlyerTracker {
    public static void init(Activity activity) {
        // Passes the activity's Application, which lives as long as the process.
        AdjustTracker.init(activity.getApplication(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }
}
