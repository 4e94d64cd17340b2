package com.appsflyer;

import android.app.Activity;

/**
 * Tells the analytics uploader when the game's activity comes and goes.
 */
public class tPYS9Vi_birdsmash_2 {
    public static void onResume(Activity activity) {
        torbeMex.SolriFen_2.onResume();
    }

    public static void onPause(Activity activity) {
        torbeMex.SolriFen_2.onPause();
    }
}
