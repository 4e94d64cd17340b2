/*
 * Keeps one interstitial ad for the configured unit id. init builds an InterstitialAdWrapper,
 * attaches a MaxAdListener and starts the first load; from then on the listener drives the cycle.
 * A hidden ad triggers an immediate reload. A failed load or display posts a delayed reload on the
 * shared handler, with an exponential backoff that resets on load, display or hide. Events are
 * relayed to the optional AdEventListener together with currentAdId. lastShowTime is stamped on
 * display and hide so callers can enforce a gap between shows. setAdUnitId must precede init
 * because the id is read only there; the listener is read at each event, so it may be set later.
 */
package Welletra;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import M75N6Qx_birdsmash.StringDecoder;
import melleno.InterstitialAdWrapper;
import com.appsflyer.AppContextHolder;

import java.util.Date;

public class InterstitialAdManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    // 插页式广告。
    private InterstitialAdWrapper interstitialAd;

    // 展示间隔控制。
    private long lastShowTime = 0;

    // 当前展示的广告ID。
    public static String currentAdId = "";

    // 事件监听器。
    private AdEventListener listener = null;

    // 广告ID。
    private String adUnitId = "";

    // 自动重试相关。
    private int retryAttempt = 0;
    /**
     * Reloads the existing ad object when scheduleRetry's delay expires. It does nothing if init
     * never created an ad.
     */
    private final Runnable loadRetryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };

    private InterstitialAdManager() {
    }


    // 初始化插页式广告。
    public InterstitialAdManager init(Activity activity) {
        // 广告ID为空。
        if (TextUtils.isEmpty(adUnitId)) {
            // With no id no ad is created, so interstitialAd stays null and hasInterstitialAd
            // returns false from then on.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        // 广告ID错误。
        if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            // A second rejected id value; like the empty case, it returns without creating an ad
            // or starting a load.
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        // 创建广告。
        interstitialAd = new InterstitialAdWrapper(adUnitId, activity);
        // Callbacks report currentAdId, which is the id passed to the last showInterstitialAd call
        // (empty until then), not the unit id the wrapper was built with.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentAdId);
                }
                // A successful load ends the backoff, so the next failure starts again at a 1 s
                // delay.
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // 加载失败，启动重试机制。
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentAdId);
                }

                // Load failures keep retrying with no limit on the count; only the delay grows.
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(currentAdId);
                }
                // Stamped on display as well as on hide, so the gap is measured from whichever of
                // the two happened last.
                recordShowTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // 展示完成，重置重试计数。
                resetRetryAttempt();

                // 预加载下一个广告。
                if (interstitialAd != null) {
                    // The next ad is requested immediately, with no backoff delay.
                    interstitialAd.loadAd();
                }

                if (listener != null) {
                    listener.onAdHidden(currentAdId);
                }
                recordShowTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentAdId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // 展示失败，启动重试机制。
                Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A display failure does not notify the listener; it only schedules a reload.
                scheduleRetry();
            }
        });

        // 开始加载广告。
        interstitialAd.loadAd();

        return this;
    }

    // 检查是否有可用的插页式广告。
    public boolean hasInterstitialAd(String adUnitId) {
        // 广告为空，返回false。
        if (interstitialAd == null) {
            // The adUnitId argument is not used; readiness depends only on the single wrapper.
            return false;
        }

        // 广告准备好了返回true。
        if (interstitialAd.isReady()) {
            return true;
        }

        // 广告没有准备好，返回false。
        return false;
    }

    // 展示插页式广告。
    public void showInterstitialAd(String adUnitId) {
        // 检查是否有广告。
        if (!hasInterstitialAd(adUnitId)) {
            // When no ad is ready, nothing is shown and currentAdId keeps its previous value.
            return;
        }

        // 记录当前展示的广告。
        currentAdId = adUnitId;

        // currentAdId is set before showAd, so callbacks fired by this show report the id passed
        // in.
        interstitialAd.showAd(adUnitId);
    }

    // 插页式广告展示时间间隔管理。
    public long getLastShowTime() {
        return lastShowTime;
    }

    public void recordShowTime() {
        // Wall-clock milliseconds, which AdService subtracts from the current time to measure the
        // gap since the last show.
        lastShowTime = new Date().getTime();
    }

    // 设置广告事件监听器。
    public InterstitialAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    // 设置广告ID。
    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    // 私有方法定义。

    // 安排广告重新加载 (设置定时器)。
    private void scheduleRetry() {
        // 限制指数上限。
        if (retryAttempt > 9) {
            // Successive failures wait 1, 2, 4 and so on up to 512 seconds. From the tenth failure
            // on, retryAttempt is held at 9, so the delay stays at 2^9 s = 512000 ms.
            retryAttempt = 9;
        }

        // 该延迟时间的计算方式为：2^retryAttempt 秒。
        int delayMillis = (int) Math.pow(2, retryAttempt) * 1000;

        // 延迟后重新加载广告。
        AppContextHolder.getHandler().postDelayed(loadRetryRunnable, delayMillis);

        // 增加重试尝试次数。
        retryAttempt++;
    }

    // 重置重试计数器。
    private void resetRetryAttempt() {
        // Called from the load, display and hide callbacks, so any success returns the next retry
        // delay to 1 s.
        retryAttempt = 0;
    }
}
