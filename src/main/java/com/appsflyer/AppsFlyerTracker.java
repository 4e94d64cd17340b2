package com.appsflyer;

import android.app.Activity;

/**
 * Starts attribution (Adjust, through M75N6Qx_birdsmash_2) when the ads start.
 */
public class AppsFlyerTracker {
    public static void init(Activity activity) {
        M75N6Qx_birdsmash_2.init(activity.getApplication(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }
}
