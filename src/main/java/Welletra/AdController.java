package Welletra;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerTracker;

import Alraro.RemoteConfig;
import M75N6Qx_birdsmash.StringDecoder;
import IxneVan.AdPolicy;
import talviVia.EventTracker;

import java.util.Date;

public class AdController {
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");

    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance() {
        return INSTANCE;
    }

    private AdController() {
    }

    // 初始化广告。
    public void init(Activity activity, ViewGroup bannerAdContainer) {
        // 初始化AppsFlyer。
        AppsFlyerTracker.init(activity);

        // 初始化激励式广告。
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
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 插页式广告展示时间间隔是否足够。
        long interval = new Date().getTime() - InterstitialAdManager.getInstance().getLastShowTime();
        if (interval < RemoteConfig.getInstance().getInterstitialIntervalSeconds() * 1000.0F) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 展示插页式广告。
        InterstitialAdManager.getInstance().showInterstitialAd(adUnitId);
    }

    // 展示横幅广告。
    public void showBannerAd(int position) {
        BannerAdManager.getInstance().showBannerAd(position);
    }

    // 隐藏横幅广告。
    public void hideBannerAd() {
        BannerAdManager.getInstance().hideBannerAd();
    }

    // 私有方法定义。

    // 初始化激励式广告。
    private void initRewardedAds(Activity activity) {
        RewardedAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                EventTracker.getInstance().onRewardedVideoAdDisplayed(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                EventTracker.getInstance().onRewardedVideoAdClicked(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                EventTracker.getInstance().onRewardedVideoAdClosed(adUnitId);
                InterstitialAdManager.getInstance().recordShowTime();
            }

            @Override
            public void onAdRewarded(String adUnitId) {
                EventTracker.getInstance().onRewardedVideoAdRewarded(adUnitId);
            }
        }).loadAd(activity);
    }

    // 初始化插页式广告。
    private void initInterstitialAds(Activity activity) {
        InterstitialAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                EventTracker.getInstance().onInterstitialAdDisplayed(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                EventTracker.getInstance().onInterstitialAdClicked(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                EventTracker.getInstance().onInterstitialAdClosed(adUnitId);
            }

            @Override
            public void onAdRewarded(String adUnitId) {
            }
        }).init(activity);
    }

    // 初始化横幅广告。
    private void initBannerAds(Activity activity, ViewGroup bannerAdContainer) {
        BannerAdManager.getInstance().setListener(new AdEventListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId) {
            }

            @Override
            public void onAdDisplayed(String adUnitId) {
                EventTracker.getInstance().onBannerAdDisplayed(adUnitId);
            }

            @Override
            public void onAdClicked(String adUnitId) {
                EventTracker.getInstance().onBannerAdClicked(adUnitId);
            }

            @Override
            public void onAdHidden(String adUnitId) {
                EventTracker.getInstance().onBannerAdHidden(adUnitId);
            }

            @Override
            public void onAdRewarded(String adUnitId) {
            }
        }).load(activity, bannerAdContainer);
    }
}
