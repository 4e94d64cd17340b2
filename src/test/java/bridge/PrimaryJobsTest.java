/*
 * Drives the bridge's billing, order and realtime jobs with the primary SDK set switched on, and
 * checks what reaches the game's delegate, the log, toasts and the GameServer. The host is
 * restarted before each test, but the GameServer is created and connected only once per JVM, so
 * later tests reuse that connection. Envelope counts are taken over everything that server has
 * received since it started. Each fragment counted here must therefore be unique to its test, or
 * an earlier test's envelopes would be counted too.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import support.Host;
import talviVia.GameSdkBridge;

/** The jobs of the primary SDK set: billing, pMax orders and the realtime connection. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryJobsTest {
    // The SDK is started once per JVM: its connection and session outlive each test.
    private static GameServer server;

    /**
     * Clears recorded delegate calls, the log and BillingClient before restarting the host in
     * primary mode. The null check limits the connect, with its handshake wait, to the first test
     * in the JVM.
     */
    @Before
    public void host() throws Exception {
        Host.delegateCalls.clear();
        ShadowLog.clear();
        BillingClient.reset();
        Host.start(true);
        if (server == null) {
            server = new GameServer(0);
            Host.connect(server);
        }
    }

    @Test
    public void billingIsReadyAndAPurchaseFlowEndsUnpaid() throws Exception {
        // The product is registered with BillingClient before the skus are set, and waitFor runs
        // the main looper until billing init reports success.
        BillingClient.addProduct(new SkuDetails("{\"productId\":\"gem\",\"type\":\"\",\"price\":\"$1\"}"));
        JalteTra.BillingSdk.setSkus(new String[]{"gem"}, null);
        assertTrue(Host.waitFor(GameSdkBridge::isBillingInitSuccess, 5000));
        GameSdkBridge.checkBillingInitSuccess("cb");
        GameSdkBridge.launchBillingFlow("gem");
        Host.idle();
        // checkBillingInitSuccess answers through the log under the ExportJavaFunction tag, with
        // the callback name and true.
        assertEquals(List.of("CallBackToJS cb  true"), Host.log("ExportJavaFunction"));
        // The purchase flow ends without payment: one toast is shown, and the delegate call
        // checked next is never made.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(Host.called("tPYS9Vi_birdsmash"));
    }

    @Test
    public void consumingAnOrderIsSentOnce() throws Exception {
        // Two consume calls with the same order id must produce one envelope. The wait lets the
        // first envelope arrive, and the 200 ms sleep gives a duplicate time to show up before the
        // count is checked again.
        GameSdkBridge.consumeBillingIapPurchase("order-9");
        GameSdkBridge.consumeBillingIapPurchase("order-9");
        assertTrue(Host.waitFor(() -> count("order-9") == 1, 5000));
        Thread.sleep(200);
        assertEquals(1, count("order-9"));
    }

    @Test
    public void pMaxCallsGoToTheServer() throws Exception {
        GameSdkBridge.pMaxGetConfig("{\"VX\\fUkYQD\":[3,5]}");
        GameSdkBridge.pMaxCreate(3, "2026-12-12", "ext-1");
        GameSdkBridge.stuffCreate(5, "{\"box\":1}");
        GameSdkBridge.clearOrderData();
        GameSdkBridge.orderHistory("{\"page\":2}");
        GameSdkBridge.updateOrderState("{\"state\":\"paid\"}");
        // Each payload is matched by a fragment. pMaxCreate's external id goes into a params
        // object, while stuffCreate's JSON string is sent as an escaped string. The page number 2
        // comes back re-serialised as 2.0.
        List<String> expected = List.of("\"data\":[3,5]", "\"id\":3,\"params\":{\"\":\"ext-1\"}",
                "\"id\":5,\"params\":\"{\\\"box\\\":1}\"", "\"data\":{\"page\":2.0}", "\"data\":{\"state\":\"paid\"}");
        // Each fragment must appear in exactly one of the server's envelopes.
        assertTrue(Host.waitFor(() -> expected.stream().allMatch(part -> count(part) == 1), 5000));
    }

    @Test
    public void aServerMessageReachesTheGamesDelegate() throws Exception {
        // The envelope's data object is passed to the delegate, so the recorded arguments then
        // contain the gift field.
        server.sendEnvelope(new JSONObject().put("type", "").put("data", new JSONObject().put("gift", 7)).toString());
        assertTrue(Host.waitFor(() -> Host.called("j28PXkM_birdsmash"), 5000));
        assertTrue(Host.delegateCalls.toString().contains("\"gift\":7"));
    }

    /**
     * Counts envelopes, not occurrences, so an envelope that holds the fragment twice counts once.
     * It reads the shared server, so it covers envelopes from earlier tests too.
     */
    private int count(String part) {
        int n = 0;
        for (String envelope : server.envelopes) {
            if (envelope.contains(part)) {
                n++;
            }
        }
        return n;
    }
}
