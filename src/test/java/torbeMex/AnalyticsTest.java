/*
 * Covers the analytics side: the event queue, config-driven event tokens, the periodic session
 * report and the HTTP helper. Tests run in name order, so a_theSessionTracker runs first, on the
 * first host start in the JVM. Every test restarts the host with the primary flag off and clears
 * the log, because assertions read log lines by tag.
 */
package torbeMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.GsonHolder;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import support.Host;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnalyticsTest {

    @Before
    public void host() {
        ShadowLog.clear();
        Host.start(false);
    }

    @Test
    public void eventsWaitInTheQueueWhileTheUploaderCannotSend() throws Exception {
        // Reads the queue size through reflection before logging, since earlier tests may already
        // have left events in it.
        int before = Queue.size();
        for (int i = 0; i < 12; i++) {
            AnalyticsLogger.logEvent("tap_" + i, i, false);
        }
        AnalyticsLogger.logEventStatus("boss", "down", true);
        AnalyticsLogger.logEvent("", 1, true);
        // the tenth event and the urgent one start a flush; it stops at the (hidden) network check
        Thread.sleep(300);
        // The count grows by 13 for the 14 calls made, so one of those calls does not add to the
        // queue.
        assertEquals(before + 13, Queue.size());
    }

    @Test
    public void configTokensLetAdjustTrackTheGamesEvents() {
        // Applying the account config registers the token tok-lv for level_up. trackEvent then
        // returns true and logs under the Adjust tag, while an event with no token returns false.
        // The bridge's logEvent sends the same event with no revenue, currency or order id, so
        // those log as null.
        obviNia.ConfigManager.getInstance().apply(GsonHolder.getGson().fromJson(
                "{\"data\":{\"yQh2UWE_birdsmash\":{\"version\":\"2\",\"HI6oFQo_birdsmash\":{\"level_up\":{\"\":\"tok-lv\"}}}}}",
                rvZKaim_birdsmash.AccountResponse.class));
        assertTrue(com.appsflyer.AdjustTracker.trackEvent("level_up", 1.5, "USD", "order-3"));
        assertFalse(com.appsflyer.AdjustTracker.trackEvent("unknown_event"));
        talviVia.GameSdkBridge.logEvent("level_up");
        List<String> adjust = Host.log("Adjust");
        assertEquals(List.of("trackEvent tok-lv 1.5 USD order-3", "trackEvent tok-lv null null null"),
                adjust.subList(adjust.size() - 2, adjust.size()));
    }

    @Test
    public void a_theSessionTrackerStartedWithTheSdkReportsEveryThirtySeconds() {
        // Thirty seconds of looper time fire one report, logged as onEventValue with an empty map
        // and 30000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(Host.log("MobclickAgent").toString(), Host.log("MobclickAgent").contains("onEventValue  {} 30000"));
    }

    @Test
    public void httpHelperPostsAndGetsBodiesAndGivesNullOnFailure() throws Exception {
        // The three responses are served in order: a success body, a 500, and a plain body. post
        // returns null for the 500, and get returns null once the server is shut down.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"ok\":1}"));
            server.enqueue(new MockResponse().setResponseCode(500).setBody("no"));
            server.enqueue(new MockResponse().setBody("plain"));
            server.start();
            String url = server.url("/events").toString();
            assertEquals("{\"ok\":1}", CyleLia.HttpHelper.post(url, "{\"a\":2}"));
            RecordedRequest posted = server.takeRequest();
            assertEquals("POST", posted.getMethod());
            assertEquals("{\"a\":2}", posted.getBody().readUtf8());
            assertNull(CyleLia.HttpHelper.post(url, "{}"));
            assertEquals("plain", CyleLia.HttpHelper.get(url));
            server.shutdown();
            assertNull(CyleLia.HttpHelper.get(url));
        }
    }
}
