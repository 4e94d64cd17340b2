/*
 * Caches one rewarded ad holder per ad unit id and relays the SDK's rewarded ad and revenue
 * callbacks to whichever listeners are set at the time. Displays, clicks and paid revenue are also
 * reported to AdTracker. Callers fetch a holder through getInstance, set listeners, call loadAd,
 * check isReady, then call showAd.
 */
package melleno;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdHolder {

    // One holder per ad unit id, reused across calls.
    private static final Map<String, RewardedAdHolder> instances = new HashMap<>();
    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    /**
     * A cached holder is returned as is, so the activity passed on later calls for the same id is
     * ignored. Only the first call creates the MaxRewardedAd with its activity.
     */
    public static RewardedAdHolder getInstance(String adUnitId, Activity parentActivity) {
        RewardedAdHolder result = instances.get(adUnitId);
        if (result != null) {
            return result;
        }
        result = new RewardedAdHolder(adUnitId, parentActivity);
        instances.put(adUnitId, result);
        return result;
    }

    private RewardedAdHolder(String adUnitId, Activity parentActivity) {

        rewardedAd = MaxRewardedAd.getInstance(adUnitId, parentActivity);
        // Registered once per holder. Each callback reads the current listener field, so replacing
        // the listener redirects all later events.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (listener != null) {
                    listener.onRewardedVideoStarted(ad);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) {
                    listener.onRewardedVideoCompleted(ad);
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onUserRewarded(ad, reward);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                // Tracking happens after the listener is called and also when no listener is set.
                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, error);
                }
            }
        });

        // Paid revenue is always tracked, with or without a revenue listener.
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                AdTracker.trackAd(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Because holders are shared per ad unit, this replaces any listener set by another caller of
     * the same id.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    /**
     * Callers are expected to check isReady first. This method does no check of its own.
     */
    public void showAd() {
        rewardedAd.showAd();
    }

    /**
     * Same as showAd, but passes the placement name through to the SDK.
     */
    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    /**
     * Results arrive through onAdLoaded or onAdLoadFailed on the current listener.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
