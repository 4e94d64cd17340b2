/*
 * Wraps a MAX interstitial ad so the caller still receives the SDK's callbacks, while each
 * display, click and paid revenue is also reported through AdTracker.trackAd. The constructor
 * builds the ad and installs one inner listener and one inner revenue listener. These forward each
 * callback to the caller's adListener or revenueListener, or skip forwarding when that field is
 * null. Because the fields are read when a callback fires, setListener and setRevenueListener may
 * be called before or after loadAd. Loading, readiness and showing go straight to the SDK ad.
 */
package melleno;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper {
    /**
     * Created once in the constructor and never replaced. Every public method delegates to this
     * instance.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxAdRevenueListener revenueListener;
    /**
     * The caller's listener. It may be null, and each inner callback checks it before forwarding.
     */
    private MaxAdListener adListener;

    public InterstitialAdWrapper(String adUnitId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Load failures, hides and display failures are only forwarded to the caller, and
                // no tracking call is made for them.
                if (adListener != null) {
                    adListener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                // The caller's callback runs first, so an exception thrown by it would skip the
                // tracking call that follows.
                if (adListener != null) {
                    adListener.onAdDisplayed(ad);
                }

                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdClicked(ad);
                }

                // Clicks are tracked in the same way as displays, using an event label and a
                // format label taken from melleno.
                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                if (adListener != null) {
                    adListener.onAdDisplayFailed(ad, error);
                }
            }
        });
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }

                // Revenue is tracked after the caller's revenue listener runs. trackAd reads the
                // revenue amount from the MaxAd itself.
                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }

        });
    }

    /**
     * Returns the SDK ad's readiness directly, with no state kept in this wrapper.
     */
    public boolean isReady() {
        return interstitialAd.isReady();
    }


    // Load the advertisement.
    public void loadAd() {
        interstitialAd.loadAd();
    }

    // Show the loaded interstitial ad.
    public void showAd() {
        interstitialAd.showAd();
    }
    /**
     * Passes a placement name to the SDK's show call. The resulting display still reaches the
     * tracking callback in the constructor.
     */
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }
    // Set the listener for ad events.
    public void setListener(MaxAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Replaces any earlier revenue listener. Passing null stops forwarding, but tracking
     * continues.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }
}
