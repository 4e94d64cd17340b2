// Stand-in for AppLovin MAX's error.
package com.applovin.mediation;

public class MaxError {
    private final String info;

    public MaxError(String info) {
        this.info = info;
    }

    public String getAdLoadFailureInfo() {
        return info;
    }
}
