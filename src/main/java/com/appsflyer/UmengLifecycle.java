package com.appsflyer;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Tells Umeng when the game's activity comes and goes.
 */
public class UmengLifecycle {
    public static void onResume(Activity activity) {
        // Pair every onResume with an onPause for the same activity so that Umeng can time the
        // session.
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
