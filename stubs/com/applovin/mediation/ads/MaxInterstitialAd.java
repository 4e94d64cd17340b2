// Stand-in for AppLovin MAX's interstitial: a load fills on the main looper (or fails while
// AppLovinSdk.noFill is set); showing a filled ad displays it, pays revenue and hides it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private int serial;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (AppLovinSdk.noFill) {
                loaded = null;
                listener.onAdLoadFailed(adUnitId, new MaxError("no fill"));
            } else {
                loaded = new MaxAd(adUnitId, ++serial);
                listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        showAd(null);
    }

    /**
     * The placement is ignored and nothing appears on screen: the ad is hidden on the next
     * main-looper turn, whereas MAX hides it only when the user closes it.
     */
    public void showAd(String placement) {
        MaxAd ad = loaded;
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError("not ready"));
            return;
        }
        loaded = null;
        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        handler.post(() -> listener.onAdHidden(ad));
    }
}
