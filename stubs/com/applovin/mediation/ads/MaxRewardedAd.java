// Stand-in for AppLovin MAX's rewarded ad: one per ad unit id; a load fills on the main looper
// (or fails while AppLovinSdk.noFill is set); showing plays the video, rewards and hides it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private int serial;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
     * The placement is ignored and no video plays: completion, a reward and hiding all follow on
     * the next main-looper turn, whereas MAX rewards only after the user watches the video and
     * hides the ad when it is closed.
     */
    public void showAd(String placement) {
        MaxAd ad = loaded;
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError("not ready"));
            return;
        }
        loaded = null;
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        handler.post(() -> {
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward());
            listener.onAdHidden(ad);
        });
    }
}
