// Stand-in for the AppLovin MAX SDK entry point. There is no ad network here: the stand-in ad
// classes fill every load on the main looper, unless a test sets noFill to see loads fail.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    /** Set by tests only: when true, every ad load fails with "no fill". */
    public static boolean noFill = false;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "showMediationDebugger");
    }
}
