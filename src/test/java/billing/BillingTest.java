package billing;

import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import support.Host;
import talviVia.ActivityHelper;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void aHeldPurchaseIsVerifiedAcknowledgedAndResentAfterAPause() throws Exception {
        GameServer server = new GameServer(0);
        // Clears the billing client's products and purchases before the host starts.
        BillingClient.reset();
        Host.start(true);
        Host.connect(server);
        BillingClient.addProduct(new SkuDetails("{\"productId\":\"gem\",\"type\":\"\",\"price\":\"$1\",\"price_amount_micros\":990000}"));
        // the order id also stands under the purchase's hidden key
        Purchase purchase = new Purchase("{\"productId\":\"gem\",\"purchaseToken\":\"tok-1\",\"orderId\":\"GPA.1\",\"\":\"GPA.1\"}", "sig");
        BillingClient.addPurchase(purchase);
        JalteTra.BillingSdk.setSkus(new String[]{"gem"}, null);
        Host.idle();

        // the session's ready state makes the billing code load products and purchases
        readyAgain();
        // the in-app and the subscription query (their hidden types are equal here) both find it
        assertTrue(Host.waitFor(() -> verifications(server) == 2, 5000));
        // The purchase is acknowledged only after the server has seen the verifications.
        assertTrue(purchase.isAcknowledged());

        // the unanswered order is kept over a pause and sent again once the session is ready
        BillingClient.reset();
        ActivityHelper.getInstance().onActivityPaused(Host.activity);
        ActivityHelper.getInstance().onActivityResumed(Host.activity);
        readyAgain();
        assertTrue(Host.waitFor(() -> verifications(server) == 3, 5000));
        // Waits 300 ms so that a late fourth verification would be caught by the next assertion.
        Host.waitFor(() -> false, 300);
        assertTrue(verifications(server) == 3);
    }

    @Test
    public void updatedShopDataSyncsThePlayersPurchasesToTheGame() {
        Host.delegateCalls.clear();
        Host.start(true);
        // Epoch seconds one hour from now, for example 1700000000 + 3600 = 1700003600.
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        calvoTec.AppState.getInstance().update(com.appsflyer.GsonHolder.getGson().fromJson(
                "{\"JsOFNXa_birdsmash\":[{\"id\":\"vip\",\"cFcHhso_birdsmash\":" + inAnHour + "},"
                        + "{\"id\":\"gem\",\"KKyB6Ix_birdsmash\":\"o-7\"}]}", lormeRa.ShopResponse.ShopData.class), null);
        // the products' hidden types are equal here, so both count as subscriptions
        String calls = Host.delegateCalls.toString();
        assertTrue(calls, calls.contains("tPYS9Vi_birdsmash[[]]"));
        // With limit -1, split returns n + 1 parts for n matches, so 3 means exactly two
        // IwUEaA2_birdsmash_2 instances.
        assertTrue(calls, calls.split("IwUEaA2_birdsmash_2@", -1).length == 3);
    }

    private static void readyAgain() {
        SolriFen.EventBus.getInstance().publish(SolriFen.BusEvent.LaRfk5I_birdsmash,
                BeldaZa.RealtimeSession.State.CgBtGTZ_birdsmash);
    }

    private static int verifications(GameServer server) {
        int n = 0;
        for (String envelope : server.envelopes) {
            // A verification counts only when the envelope carries both the token and the
            // signature field.
            if (envelope.contains("tok-1") && envelope.contains("\"Srjb6oF_birdsmash\":\"sig\"")) {
                n++;
            }
        }
        return n;
    }
}
