/*
 * Creates one Gson lazily under the class lock, so concurrent first calls share it.
 */
package com.appsflyer;

import com.google.gson.Gson;

/**
 * The SDK's shared Gson instance.
 */
public class GsonHolder {
    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
