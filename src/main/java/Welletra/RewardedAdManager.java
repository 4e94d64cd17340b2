/*
 * Singleton that loads and shows one rewarded ad through RewardedAdHolder and forwards MAX
 * callbacks to an AdEventListener, tagged with the last shown placement. Callers set the unit id
 * and the listener, then call init, which registers the callbacks and starts the first load.
 * Failed loads or displays retry with exponential backoff on AppContextHolder's handler. Loading,
 * displaying or hiding an ad resets the backoff, and a hide starts the next load.
 */
package Welletra;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import M75N6Qx_birdsmash.StringDecoder;
import melleno.RewardedAdHolder;
import com.appsflyer.AppContextHolder;

public class RewardedAdManager {
    private static String TAG = "";
    private static final RewardedAdManager INSTANCE;
    private RewardedAdHolder rewardedAd;
    private String adUnitId = "";
    /**
     * Exponent for the backoff delay; scheduleRetry increments it and resetRetry sets it to zero.
     */
    private int retryAttempt = 0;
    /**
     * Public and static: showRewardedVideo sets it just before showing, and each forwarding
     * callback reads it, so events carry the most recent show's placement. Events from loads that
     * happen before any show carry its initial value.
     */
    public static String currentPlacement = "";
    /**
     * Time in milliseconds of the last display, or zero while no ad is on screen; hasRewardedVideo
     * uses it to detect a display that never got a hide.
     */
    private long displayTime = 0;
    private AdEventListener listener = null;


    /**
     * One shared Runnable, posted by scheduleRetry, that reloads whatever holder is current when
     * it runs.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

    private RewardedAdManager() {
        
    }

    static {
        
        TAG = StringDecoder.decode(new byte[]{}, "");

        INSTANCE = new RewardedAdManager();
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * When the unit id fails either check, init returns with rewardedAd still null, and
     * hasRewardedVideo then reports false. Calling init again sets a new listener and starts
     * another load.
     */
    public RewardedAdManager init(Activity context) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        rewardedAd = RewardedAdHolder.getInstance(adUnitId, context);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdLoaded(RewardedAdManager.currentPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                displayTime = System.currentTimeMillis();
                if (null != listener) {
                    listener.onAdDisplayed(RewardedAdManager.currentPlacement);
                }
                resetRetry();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Clearing the time first stops hasRewardedVideo from treating this finished
                // display as stuck; the load below prepares the next ad right away.
                displayTime = 0;
                if (null != listener) {
                    listener.onAdHidden(RewardedAdManager.currentPlacement);
                }
                resetRetry();
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                // A display failure also goes through the backoff, which reloads the ad rather
                // than retrying the show.
                scheduleRetry();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (null != listener) {
                    listener.onAdClicked(RewardedAdManager.currentPlacement);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                if (null != listener) {
                    listener.onAdLoadFailed(RewardedAdManager.currentPlacement);
                }
                scheduleRetry();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {

            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (null != listener) {
                    listener.onAdRewarded(RewardedAdManager.currentPlacement);
                }
            }
        });
        rewardedAd.loadAd();
        return this;
    }


    public boolean hasRewardedVideo(String placement) {
        if (null == rewardedAd) {
            return false;
        }

        if (rewardedAd.isReady()) {
            return true;
        } else {
            // Reload when an ad was displayed over 45 seconds ago and never hidden
            if (displayTime > 0) {
                // Example: an ad displayed at t = 0 and polled at t = 50 s triggers one load here,
                // and because displayTime is reset, later polls do not load again.
                if (System.currentTimeMillis() - displayTime > 45000) {
                    displayTime = 0;
                    rewardedAd.loadAd();
                }
            }
        }

        return false;
    }

    public void showRewardedVideo(String placement) {
        if (hasRewardedVideo(placement)) {
            // The placement is set before showAd so that callbacks from this show carry it. If no
            // ad is ready, the call does nothing.
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }

    // 设置监听器
    public RewardedAdManager setAdListener(AdEventListener adListener) {
        this.listener = adListener;
        return this;
    }

    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * The delay is 2^attempt seconds, with the exponent capped at 9: 1 s, 2 s, 4 s, and so on up
     * to 512 s for the tenth and every later retry.
     */
    private void scheduleRetry() {
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        
        int retryDelay = (int) Math.pow(2, retryAttempt) * 1000;

        // Runs retryRunnable on AppContextHolder's handler after the delay; the counter rises only
        // after the post, so the first retry waits 1 s.
        AppContextHolder.getHandler().postDelayed(retryRunnable, retryDelay);
        retryAttempt++;
    }

    private void resetRetry() {
        retryAttempt = 0;
    }
}
