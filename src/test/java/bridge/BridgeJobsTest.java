/*
 * Calls GameSdkBridge entry points one at a time under Robolectric and checks their effects
 * through Host's recorded delegate calls and per-tag log lines, the event bus, shared preferences,
 * the request queue and shadows of the activity and vibrator. Each test starts from a freshly
 * started host with cleared calls and log and the default locale set to US. Work the bridge hands
 * off is awaited with Host.waitFor, which polls up to a limit, or Host.idle.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appsflyer.AppContextHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import support.Host;
import talviVia.GameSdkBridge;

/** One test per job the game's JavaScript starts through GameSdkBridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {

    @Before
    public void host() {
        Host.delegateCalls.clear();
        // Clears Robolectric's captured log so Host.log sees only this test's lines.
        ShadowLog.clear();
        // Fixed so the country-code test reads en and US on any machine.
        Locale.setDefault(Locale.US);
        Host.start(false);
    }

    @Test
    public void startTellsTheGameTheSdkIsReadyAndConnects() throws Exception {
        List<Object> states = new java.util.ArrayList<>();
        // Records each state published on the bus, in order, for the check at the end.
        IxviNo.EventBus.getInstance().subscribe((type, data) -> states.add(data), IxviNo.BusEvent.ee2iapC_birdsmash);
        GameSdkBridge.init("game");
        // init finishes in the background, so the test polls for up to five seconds for the ready
        // call.
        assertTrue(Host.waitFor(() -> Host.called("mjvmPZR_birdsmash"), 5000));
        assertTrue(Host.called("dwhr5bM_birdsmash[false]"));
        assertTrue(talviVia.ActivityHelper.getInstance().ready);
        // the shipped server addresses are hidden (empty), so the race fails and the session is down
        assertTrue(Host.waitFor(() -> states.size() == 2, 5000));
        // Two states arrive in this order: the first while connecting, the second once the race
        // has failed.
        assertEquals(List.of(BeldaZa.RealtimeSession.State.ZBkZHbG_birdsmash,
                BeldaZa.RealtimeSession.State.zeeCfG2_birdsmash), states);
    }

    @Test
    public void startWithoutTheHostsActivityReportsFailure() throws Exception {
        // Marks the host's activity as not started, so init takes the failure path and never
        // reports ready.
        talviVia.ActivityHelper.getInstance().started = false;
        GameSdkBridge.init("game");
        assertTrue(Host.waitFor(() -> Host.called("kwZc40y_birdsmash"), 5000));
        assertFalse(Host.called("mjvmPZR_birdsmash"));
    }

    @Test
    public void lifecycleAndNetworkChangesReachTheSecondaryBus() {
        List<Object> events = new java.util.ArrayList<>();
        IxviNo.EventBus bus = IxviNo.EventBus.getInstance();
        bus.subscribe((type, data) -> events.add(type + "=" + data), IxviNo.BusEvent.CPv0JZL_birdsmash);
        bus.subscribe((type, data) -> events.add(type + "=" + data), IxviNo.BusEvent.Fww1rkC_birdsmash);
        // Host.start leaves the app in the foreground; the pause below clears it.
        assertTrue(AppContextHolder.inForeground);
        talviVia.ActivityHelper.getInstance().onActivityPaused(Host.activity);
        Alraro.AppLifecycleHandler.getInstance().onNetworkChanged();
        assertFalse(AppContextHolder.inForeground);
        // The two events arrive in call order, the first with null data and the second with false.
        assertEquals(List.of("CPv0JZL_birdsmash=null", "Fww1rkC_birdsmash=false"), events);
        // The pause also reaches MobclickAgent, seen in its log.
        assertTrue(Host.log("MobclickAgent").contains("onPause Activity"));
    }

    @Test
    public void loginStoresTheServerHostWithoutItsTrailingSlash() {
        // The trailing slash is cut before saving, so the stored host ends at the domain.
        GameSdkBridge.onLoginSuccess("player-7", "https://events.example/");
        Host.idle();
        assertEquals("https://events.example",
                TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), "", ""));
    }

    @Test
    public void analyticsEventsAreQueuedAndAnEmptyParamsStringIsRefused() throws Exception {
        // Five calls follow but only four are queued: the empty params string is refused.
        int before = torbeMex.Queue.size();
        GameSdkBridge.logEvent("level_up");
        GameSdkBridge.logEventStatus("stage", "won");
        GameSdkBridge.logEventNormal("shop", "{\"item\":\"sword\",\"price\":3}");
        Map<String, Object> params = new HashMap<>();
        params.put("item", "shield");
        GameSdkBridge.logEventNormal("shop", params);
        GameSdkBridge.logEventNormal("shop", "");
        assertEquals(before + 4, torbeMex.Queue.size());
    }

    @Test
    public void umengEventsReachUmeng() {
        GameSdkBridge.onEvent("open");
        GameSdkBridge.onEvent("open", "menu");
        GameSdkBridge.onEventMap("buy", "{\"sku\":\"gem\"}");
        Map<String, String> map = new HashMap<>();
        map.put("sku", "coin");
        GameSdkBridge.onEventMap("buy", map);
        // Text that is not JSON adds no line, so the five expected lines match the other five
        // calls.
        GameSdkBridge.onEventMap("buy", "not json");
        GameSdkBridge.onEventValue("score", "{\"mode\":\"hard\"}", 42);
        Host.idle();
        // subList(1, 6) skips one earlier MobclickAgent line.
        assertEquals(List.of("onEvent open", "onEvent open menu", "onEvent buy {sku=gem}", "onEvent buy {sku=coin}",
                "onEventValue score {mode=hard} 42"), Host.log("MobclickAgent").subList(1, 6));
    }

    @Test
    public void adsWithTheShippedHiddenUnitIdsAreNeverReady() {
        assertFalse(GameSdkBridge.hasRewardedVideoAd("p"));
        GameSdkBridge.checkRewardedVideo("cb1", "p");
        assertFalse(GameSdkBridge.hasInterstitialAd("p"));
        GameSdkBridge.checkInterstitialAd("cb2", "p");
        GameSdkBridge.showRewardedVideoAd("p");
        GameSdkBridge.showInterstitialAd("p");
        GameSdkBridge.showBannerAd(0);
        GameSdkBridge.dismissBannerAd();
        Host.idle();
        // Each check answers its callback id with false through the bridge log, while the shows
        // and the banner add no delegate call and no view.
        assertEquals(List.of("CallBackToJS cb1  false", "CallBackToJS cb2  false"), Host.log("ExportJavaFunction"));
        assertEquals(0, Host.container.getChildCount());
        assertTrue(Host.delegateCalls.isEmpty());
    }

    @Test
    public void mediationDebuggerOpens() {
        GameSdkBridge.showMediationDebugger();
        // Opening the debugger is the only AppLovinSdk call logged.
        assertEquals(List.of("showMediationDebugger"), Host.log("AppLovinSdk"));
    }

    @Test
    public void billingOutsidePrimaryModeIsNotReady() {
        // With Host.start(false) billing is not ready: the check answers its callback false and
        // consuming an order logs nothing to the bridge.
        assertFalse(GameSdkBridge.isBillingInitSuccess());
        GameSdkBridge.checkBillingInitSuccess("cb");
        GameSdkBridge.consumeBillingIapPurchase("order-1");
        assertEquals(List.of("CallBackToJS cb  false"), Host.log("ExportJavaFunction"));
    }

    @Test
    public void serverTimeFollowsTheLocalClockThenTheServerToTheMillisecond() {
        long now = System.currentTimeMillis();
        // Without a server time the bridge follows the device clock, within two seconds.
        assertTrue(Math.abs(GameSdkBridge.serverTimeMillisLong() - now) < 2000);
        // setServerTime takes seconds and serverTimeMillis reports milliseconds, so 1797145428
        // reads as 1797145428000, allowing one second of slack.
        ZalneDor.TimeSync.getInstance().setServerTime(1797145428);
        assertEquals(1797145428000d, GameSdkBridge.serverTimeMillis(), 1000);
    }

    @Test
    public void countryCodesComeFromTheLocaleAndNetwork() {
        assertEquals("en", GameSdkBridge.countryLanguageCode());
        assertEquals("US", GameSdkBridge.countryCode());
        // The network-based code also gives US in this host.
        assertEquals("US", GameSdkBridge.ipCountryCode());
    }

    @Test
    public void networkCheckStopsAtTheHiddenServiceName() {
        // The check reports false in this host rather than throwing.
        assertFalse(GameSdkBridge.isNetworkAvailable());
    }

    @Test
    public void vibrationStopsAtTheHiddenServiceName() {
        GameSdkBridge.vibrateOneShot(50, 100);
        GameSdkBridge.vibrateWaveform("{\"pattern\":[0,50]}", -1);
        GameSdkBridge.vibrateCancel();
        Host.idle();
        android.os.Vibrator vibrator = Host.activity.getSystemService(android.os.Vibrator.class);
        // After the looper drains, none of the three calls has left the vibrator running.
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void openAppInPlayOpensTheGivenPackageOrTheGamesOwn() {
        GameSdkBridge.openAppInPlay("com.other.game");
        // An empty package name falls back to the game's own package.
        GameSdkBridge.openAppInPlay("");
        Host.idle();
        java.util.Set<String> opened = new java.util.HashSet<>();
        // Drains every started intent into a set, so the order of the two launches does not
        // matter.
        for (Intent intent; (intent = shadowOf(Host.activity).getNextStartedActivity()) != null; ) {
            opened.add(intent.getDataString());
        }
        assertEquals(java.util.Set.of("market://details?id=com.other.game",
                "market://details?id=" + Host.activity.getPackageName()), opened);
    }

    @Test
    public void errorsAreReportedToUmeng() {
        GameSdkBridge.reportError("/logs/crash.txt");
        // The file path is passed through to MobclickAgent unchanged.
        assertTrue(Host.log("MobclickAgent").contains("reportError /logs/crash.txt"));
    }

    @Test
    public void setLogDebugTurnsOnTheSdkLogAndGameLogGoesToTheLog() {
        GameSdkBridge.setLogDebug(true);
        // Turns on the switch that rensaLor_2 checks before every log call.
        assertTrue(com.appsflyer.rensaLor_2.isEnabled());
        GameSdkBridge.gameLog("hello from the game");
        List<String> logs = Host.log("");
        // Both the logged flag value and the game's message appear among the log lines.
        assertTrue(logs.contains("true"));
        assertTrue(logs.contains("hello from the game"));
    }
}
