/*
 * Singleton adapter between BillingSdk and a BillingManager. init creates the manager with this
 * object as its listener, setSkus records SKUs per type and queries their details, and manager
 * callbacks reach the app through BillingState.listener. Readiness combines the manager's own
 * state with two per-type flags. BillingState must be filled before callbacks arrive, since they
 * use its fields without null checks.
 */
package JalteTra;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import torbeMex.AnalyticsLogger;

class BillingHelper implements BillingManager.Listener {

    private static String TAG = "";

    static {
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    private BillingManager manager;

    // Each flag turns false while its SKU details are being queried
    private boolean inAppReady = true;
    private boolean subsReady = true;

    /**
     * Registered SKUs per type, used by onPurchased to choose the subscription or in-app path;
     * repeated setSkus calls add to them, and duplicates collapse.
     */
    private Set<String> inAppSkuSet = new ArraySet<String>();
    private Set<String> subsSkuSet = new ArraySet<String>();

    private BillingHelper() {
    }

    /**
     * True only with a ready manager and no SKU type whose details query is unanswered or failed,
     * since a failed query leaves its flag false.
     */
    public boolean isBillingInitSuccess() {
        if (manager != null && manager.isReady() && inAppReady && subsReady) {
            return true;
        }
        return false;
    }

    public String getSkuPrice(String sku) {
        return manager.getPrice(sku);
    }

    public String getSkuTitle(String sku) {
        // Returns the manager's getOriginalPrice value, not a title.
        return manager.getOriginalPrice(sku);
    }

    /**
     * Holder idiom: class initialization builds the instance once, lazily, on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        static final BillingHelper INSTANCE = new BillingHelper();
    }

    public static BillingHelper getInstance() {
        return BillingHelper.InstanceHolder.INSTANCE;
    }

    public boolean launchPurchaseFlow(String sku) {
        return manager.purchaseProduct(sku);
    }

    /**
     * A null array skips its type and leaves its flag alone. A non-null one clears the flag before
     * querying. For example, setSkus(a, null) clears only inAppReady, so isBillingInitSuccess is
     * false until that answer arrives OK.
     */
    public void setSkus(String[] inAppSkus, String[] subsSkus) {
        if (inAppSkus != null) {
            inAppSkuSet.addAll(Arrays.asList(inAppSkus));
            inAppReady = false;
            querySkuDetails(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), inAppSkus);
        }
        if (subsSkus != null) {
            subsSkuSet.addAll(Arrays.asList(subsSkus));
            subsReady = false;
            querySkuDetails(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), subsSkus);
        }
    }

    private void querySkuDetails(final String skuType, String[] skus) {
        // With no manager, or a connection state at or below UNSET_CODE, no query is sent, so the
        // flag cleared by setSkus stays false.
        if (manager == null || manager.getConnectionState() <= BillingManager.UNSET_CODE) {
            return;
        }
        ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skus));
        manager.querySkuDetails(skuType, skuList, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails) {
                // A non-OK answer is only logged, so this type's flag stays false and the success
                // check below cannot pass.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + skuType
                            + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + result.getResponseCode()
                            + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + result.getDebugMessage());
                } else {
                    // Any OK answer whose type differs from this melleno value counts as the
                    // subscription answer.
                    if (TextUtils.equals(skuType, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        inAppReady = true;
                    } else {
                        subsReady = true;
                    }
                }
                // Fires after each OK answer that leaves both flags true, so a later setSkus call
                // can trigger it again.
                if (inAppReady && subsReady) {
                    BillingState.listener.onInitSuccess();
                }
            }
        });
    }

    @Override
    public void onConsumed(String msg, int errCode) {
        Log.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + msg
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + errCode);
    }

    @Override
    public void onPurchased(Purchase purchase) {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase.getSku());
        DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase.toString());
        // A purchase with an empty SKU is logged and dropped before either path.
        if (TextUtils.isEmpty(purchase.getSku())) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        // A SKU in both sets whose purchase needs no acknowledgement falls through to the in-app
        // branch.
        if (manager.shouldAcknowledge(purchase) && subsSkuSet.contains(purchase.getSku())) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
            // Stays empty if parsing or put throws, and the empty string is still sent to
            // onPurchaseData.
            String purchaseData = "";
            try {
                JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                // Needs BillingState.activity to be set.
                jsonObject.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), BillingState.activity.getPackageName());
                purchaseData = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BillingState.listener.onPurchaseData(purchaseData);
        } else if (inAppSkuSet.contains(purchase.getSku())) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
            BillingState.listener.onPurchaseVerified(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onResponseCode(int err) {
        // Every code the manager reports goes straight to the app's onError.
        BillingState.listener.onError(err);
    }

    @Override
    public void onReady() {
    }

    public void queryPurchases() {
        // Runs only when the connection state equals OK, one history query per type.
        if (manager != null && manager.getConnectionState() == BillingClient.BillingResponseCode.OK) {
            manager.queryPurchaseHistory(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            manager.queryPurchaseHistory(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    public void init(Activity act) {
        // Must run before the price, title and purchase methods, which use the manager without a
        // null check.
        manager = new BillingManager(act, this);
    }

    public void onResume(Activity act) {
    }

    /**
     * With the manager gone, isBillingInitSuccess and hasPurchased return false until init runs
     * again.
     */
    public void destroy(Activity act) {
        if (manager != null) {
            manager.destroy();
            manager = null;
        }
    }

    public boolean hasPurchased(String sku) {
        return manager != null && manager.shouldAcknowledgeSku(sku);
    }
}
