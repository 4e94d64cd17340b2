package com.appsflyer;

import com.google.gson.Gson;

/**
 * The SDK's shared Gson instance.
 */
public class zenmeTra_2 {
    private static Gson gson;

    public static synchronized Gson IxvaZa() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
