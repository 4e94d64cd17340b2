// Stand-in for AppLovin MAX's loaded ad.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final String creativeId;

    public MaxAd(String adUnitId, int serial) {
        this.adUnitId = adUnitId;
        this.creativeId = adUnitId + "-" + serial;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    /**
     * Always 0 here; MAX reports the ad's estimated revenue.
     */
    public double getRevenue() {
        return 0.0;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
