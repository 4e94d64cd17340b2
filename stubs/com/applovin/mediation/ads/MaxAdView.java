// Stand-in for AppLovin MAX's banner view: a plain coloured view that fills on the main looper
// (or fails while AppLovinSdk.noFill is set), reports a display when it is attached to a window
// and a click when it is clicked.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private int serial;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.rgb(30, 110, 200));
        setOnClickListener(v -> {
            if (loaded != null) {
                listener.onAdClicked(loaded);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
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

    // Drops the loaded ad and any load still on its way.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = null;
    }

    // The stand-in never refreshes a banner by itself.
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded != null) {
            listener.onAdDisplayed(loaded);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(loaded);
            }
        }
    }
}
