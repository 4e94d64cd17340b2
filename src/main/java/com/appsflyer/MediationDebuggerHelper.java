/*
 * Each call fetches the AppLovin SDK instance, using the passed activity as its context.
 */
package com.appsflyer;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * Opens AppLovin's mediation debugger.
 */
public class MediationDebuggerHelper {
    public static void show(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
}
