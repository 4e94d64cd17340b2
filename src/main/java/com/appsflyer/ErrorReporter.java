package com.appsflyer;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports the game's errors to Umeng.
 */
public class ErrorReporter {
    /**
     * Uses AppContextHolder's context, so AppContextHolder.init must run first.
     */
    public static void reportError(String path) {
        MobclickAgent.reportError(AppContextHolder.getContext(), path);
    }
}
