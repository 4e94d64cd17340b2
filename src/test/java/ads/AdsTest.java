package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.GsonHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import support.Host;
import talviVia.GameSdkBridge;

/** The ad formats through AdService with unit ids the test sets (the shipped ones are hidden). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {

    @Before
    public void host() {
        // Clears recorded calls and restores fill so each test starts with loads succeeding unless
        // it says otherwise.
        Host.delegateCalls.clear();
        AppLovinSdk.noFill = false;
        Host.start(false);
    }

    @Test
    public void a_failedLoadsRetryAfterDoublingDelaysFromASecondUpToEightAndAHalfMinutes() {
        // Every load fails from here, so the manager keeps retrying; the expected delays double
        // from 1000 ms and stop at 512000 ms, reached on the tenth retry and repeated on the
        // eleventh.
        AppLovinSdk.noFill = true;
        Welletra.InterstitialAdManager.getInstance().setAdUnitId("inter-1").init(Host.activity);
        Host.idle();
        assertEquals(List.of(1000L, 2000L, 4000L, 8000L, 16000L, 32000L, 64000L, 128000L, 256000L, 512000L, 512000L),
                retryDelays(11));
        AppLovinSdk.noFill = false;
        // With fill restored, advancing by one full maximum delay lets the pending retry run and
        // succeed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(512));
        assertTrue(GameSdkBridge.hasInterstitialAd("p"));

        // The rewarded manager keeps its own backoff, starting again at one second, as its first
        // three delays show.
        AppLovinSdk.noFill = true;
        Welletra.RewardedAdManager.getInstance().setAdUnitId("reward-0").init(Host.activity);
        Host.idle();
        assertEquals(List.of(1000L, 2000L, 4000L), retryDelays(3));
    }

    /** The waits, to the second, before each of the next failed loads (each logs "no fill"). */
    private static List<Long> retryDelays(int count) {
        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Counts the "no fill" lines so far; the loop below advances until one more appears.
            int failed = Collections.frequency(Host.log(""), "no fill");
            long waited = 0;
            // Caps the wait at 600 s, so a retry that never comes yields 600000 instead of
            // hanging; delays are measured in whole seconds.
            while (Collections.frequency(Host.log(""), "no fill") == failed && waited < 600000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                waited += 1000;
            }
            delays.add(waited);
        }
        return delays;
    }

    @Test
    public void c_rewardedVideoLoadsShowsRewardsAndReloads() {
        Welletra.RewardedAdManager.getInstance().setAdUnitId("reward-1").init(Host.activity);
        // Nothing is ready until the load posted by init runs on the main looper.
        assertFalse(GameSdkBridge.hasRewardedVideoAd("level"));
        Host.idle();
        assertTrue(GameSdkBridge.hasRewardedVideoAd("level"));
        GameSdkBridge.showRewardedVideoAd("level");
        Host.idle();
        // One show records three delegate calls in this order, the last being the close, each
        // tagged with the placement.
        assertEquals(List.of("S6mMHu7_birdsmash[level]", "zYdkN8h_birdsmash[level]", "onRewardedVideoAdClosed[level]"), Host.delegateCalls);
        // Ready again after closing, so the manager loaded a replacement.
        assertTrue(GameSdkBridge.hasRewardedVideoAd("level"));
    }

    @Test
    public void b_interstitialsFollowTheConfigSwitchAndInterval() throws Exception {
        Welletra.InterstitialAdManager.getInstance().setAdUnitId("inter-2").init(Host.activity);
        Host.idle();
        GameSdkBridge.showInterstitialAd("menu");
        Host.idle();
        // Before the bus event and the config arrive, a show records no delegate calls.
        assertTrue(Host.delegateCalls.isEmpty());

        // The bus event carries a body with one flag set to true, and the config then sets one
        // field to 1.0; only after both does a show go through.
        CytaTia.AttributionHandler.getInstance().init();
        W0hLnpr_birdsmash.RouteReply info = new W0hLnpr_birdsmash.RouteReply();
        info.route = "";
        info.body = "{\"cecEXm1_birdsmash\":true}";
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.rkGaXyx_birdsmash, info);
        obviNia.ConfigManager.getInstance().apply(GsonHolder.getGson().fromJson(
                "{\"data\":{\"yQh2UWE_birdsmash\":{\"version\":\"1\",\"GjX6QZt_birdsmash\":{\"V7K2uUU_birdsmash\":1.0}}}}",
                rvZKaim_birdsmash.AccountResponse.class));
        // Cleared so the counts below cover only the shows that follow.
        Host.delegateCalls.clear();

        GameSdkBridge.showInterstitialAd("menu");
        Host.idle();
        assertEquals(List.of("Bm4joBk_birdsmash[menu]", "hO18DQj_birdsmash[menu]"), Host.delegateCalls);
        GameSdkBridge.showInterstitialAd("menu");
        Host.idle();
        // A second show right away adds no calls.
        assertEquals(2, Host.delegateCalls.size());
        // Real time passes here; the looper clock is not advanced.
        Thread.sleep(1100);
        GameSdkBridge.showInterstitialAd("menu");
        Host.idle();
        // After 1.1 s a show goes through again, adding two calls.
        assertEquals(4, Host.delegateCalls.size());
    }

    @Test
    public void d_aFailedBannerIsReplacedThenAddedClickedAndRemoved() {
        // The first banner load fails, so the banner shown later must come from a reload after
        // fill is restored.
        AppLovinSdk.noFill = true;
        Welletra.BannerAdManager.getInstance().setAdUnitId("banner-1").init(Host.activity, Host.container);
        Host.idle();
        AppLovinSdk.noFill = false;
        GameSdkBridge.showBannerAd(0);
        Host.idle();
        GameSdkBridge.showBannerAd(0);
        Host.idle();
        // Showing twice still leaves one child, so shows do not stack banners.
        assertEquals(1, Host.container.getChildCount());
        Host.container.getChildAt(0).performClick();
        GameSdkBridge.dismissBannerAd();
        Host.idle();
        // Dismissing removes the banner view from the container.
        assertEquals(0, Host.container.getChildCount());
        GameSdkBridge.showBannerAd(0);
        Host.idle();
        assertEquals(1, Host.container.getChildCount());
        // Across both shows, the click, the dismissal and the last show only three delegate calls
        // occur, each with an empty placement.
        assertEquals(List.of("LAaYnpN_birdsmash[]", "EikVvp9_birdsmash[]", "LAaYnpN_birdsmash[]"), Host.delegateCalls);
    }
}
