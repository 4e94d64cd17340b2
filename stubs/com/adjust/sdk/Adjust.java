// Stand-in for the Adjust v4 SDK: keeps the config and logs tracked events (tag "Adjust")
// instead of sending them; no attribution ever arrives, so getAttribution() stays null.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void onCreate(AdjustConfig adjustConfig) {
        Log.i("Adjust", "onCreate " + adjustConfig.appToken + " " + adjustConfig.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event.token + " " + event.revenue + " " + event.currency + " " + event.orderId);
    }

    // No sessions are measured here.
    public static void onResume() {
    }

    public static void onPause() {
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }

    public static String getAdid() {
        return null;
    }

    /**
     * Fixed here, unlike the SDK, which reports its own version.
     */
    public static String getSdkVersion() {
        return "android4-standin";
    }
}
