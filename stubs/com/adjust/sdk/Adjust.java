// Stand-in for the Adjust v4 SDK: keeps the config and logs tracked events (tag "Adjust")
// instead of sending them; no attribution ever arrives, so getAttribution() stays null.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "trackEvent " + event.token + " " + event.revenue + " " + event.currency + " " + event.orderId);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }

    public static String getAdid() {
        return null;
    }

    public static String getSdkVersion() {
        return "android4-standin";
    }
}
