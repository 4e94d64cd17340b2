/*
 * Single entry point for the app's ads. init sets the unit ids on the rewarded, interstitial and
 * banner managers, then gives each a listener and starts it. The public methods forward
 * availability checks and show or hide requests to the matching manager. Each listener forwards
 * display, click and hide events, and reward events for the rewarded manager, to the
 * DelegatingListener singleton. Interstitial display is gated here by a remote-config policy and a
 * minimum gap since the last show. That gap is shared with rewarded video, whose close also
 * records the interstitial show time.
 */
package Welletra;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerTracker;

import Alraro.RemoteConfig;
import M75N6Qx_birdsmash.StringDecoder;
import IxneVan.AdPolicy;
import talviVia.DelegatingListener;

import java.util.Date;

public class AdService {
    /**
     * Log tag used by the two early-return messages in showInterstitialAd.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final AdService INSTANCE = new AdService();

    public static AdService getInstance() {
        return INSTANCE;
    }

    private AdService() {
    }

    // 初始化广告。
    public void init(Activity activity, ViewGroup bannerAdContainer) {
        // 初始化AppsFlyer。
        AppsFlyerTracker.init(activity);

        // 初始化激励式广告。
        RewardedAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_REWARD_UNIT_ID);
        // Unit ids are set before any manager init because InterstitialAdManager.init logs and
        // returns without creating an ad when its id is empty. Reversing the order would leave
        // interstitials unavailable for the rest of the run.
        InterstitialAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_INTERSTITIAL_UNIT_ID);
        BannerAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_BANNER_UNIT_ID);
        // InterstitialAdManager creates its ad object only inside its init, so a show request made
        // before this method runs finds no ad and does nothing.
        initRewardedAds(activity);

        // 初始化插页式广告。
        initInterstitialAds(activity);

        // 初始化横幅广告。
        initBannerAds(activity, bannerAdContainer);
    }

    // 检查是否有可用的激励视频。
    public boolean hasRewardedVideo(String adUnitId) {
        // 检查是否有可用的激励视频。
        return RewardedAdManager.getInstance().hasRewardedVideo(adUnitId);
    }

    // 展示激励式视频。
    public void showRewardedVideo(String adUnitId) {
        // 展示激励式视频。
        RewardedAdManager.getInstance().showRewardedVideo(adUnitId);
    }

    // 检查是否有可用的插页式广告。
    public boolean hasInterstitialAd(String adUnitId) {
        // 检查是否有可用的插页式广告。
        return InterstitialAdManager.getInstance().hasInterstitialAd(adUnitId);
    }

    // 展示插页式广告。
    public void showInterstitialAd(String adUnitId) {
        // 插页式广告开关是否打开。
        if (!AdPolicy.isAllowed(RemoteConfig.getInstance().getInterstitialPolicy())) {
            // The policy rejects interstitials, so this logs and returns without asking the
            // manager and without touching the show time.
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 插页式广告展示时间间隔是否足够。
        long interval = new Date().getTime() - InterstitialAdManager.getInstance().getLastShowTime();
        // The remote interval is in seconds and the elapsed time in milliseconds, so the interval
        // is scaled by 1000 in float. For example, a 30 s interval with the last show 12 s ago
        // gives 12000 < 30000.0, so the ad is skipped. Before any show lastShowTime is 0, so the
        // elapsed value is the full epoch time and the check passes.
        if (interval < RemoteConfig.getInstance().getInterstitialIntervalSeconds() * 1000.0F) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 展示插页式广告。
        InterstitialAdManager.getInstance().showInterstitialAd(adUnitId);
    }

    // 展示横幅广告。
    public void showBannerAd(int position) {
        // position is passed through unchanged; how it is interpreted is up to BannerAdManager.
        BannerAdManager.getInstance().showBannerAd(position);
    }

    // 隐藏横幅广告。
    public void dismissBannerAd() {
        BannerAdManager.getInstance().hideBannerAd();
    }

    // 私有方法定义。

    // 初始化激励式广告。
    private void initRewardedAds(Activity activity) {
        // Load success and failure are ignored here; only display, click, hide and reward are
        // forwarded.
        RewardedAdManager.getInstance().setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                DelegatingListener.getInstance().S6mMHu7_birdsmash(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                DelegatingListener.getInstance().JsOFNXa_birdsmash(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                DelegatingListener.getInstance().onRewardedVideoAdClosed(adUnitId);
                // Closing a rewarded video also stamps the interstitial show time. The next
                // interstitial must therefore wait the full remote interval after a rewarded ad
                // too.
                InterstitialAdManager.getInstance().recordShowTime();
            }

            @Override
            public void onAdRewarded(String adUnitId) {
                DelegatingListener.getInstance().zYdkN8h_birdsmash(adUnitId);
            }
        }).init(activity);
    }

    // 初始化插页式广告。
    private void initInterstitialAds(Activity activity) {
        // Show time is not touched here because InterstitialAdManager stamps it itself on display
        // and on hide.
        InterstitialAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                DelegatingListener.getInstance().Bm4joBk_birdsmash(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                DelegatingListener.getInstance().onInterstitialAdClicked(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                DelegatingListener.getInstance().hO18DQj_birdsmash(adUnitId);
            }

            @Override
            public void onAdRewarded(String adUnitId) {
            }
        }).init(activity);
    }

    // 初始化横幅广告。
    private void initBannerAds(Activity activity, ViewGroup bannerAdContainer) {
        // Unlike the other two managers, the banner manager's init also receives
        // bannerAdContainer.
        BannerAdManager.getInstance().setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                DelegatingListener.getInstance().LAaYnpN_birdsmash(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                DelegatingListener.getInstance().EikVvp9_birdsmash(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                DelegatingListener.getInstance().cFcHhso_birdsmash(adUnitId);
            }

            @Override
            public void onAdRewarded(String adUnitId) {
            }
        }).init(activity, bannerAdContainer);
    }
}
