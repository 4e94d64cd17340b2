// Stand-in for Play Billing 3.x. There is no store here: the client answers unpaid. A purchase
// flow ends USER_CANCELED, and products and purchases exist only when a test adds them through
// addProduct/addPurchase. Consuming or acknowledging a test-added purchase updates it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();

    /** Tests only: a product the store would list. */
    public static void addProduct(SkuDetails details) {
        products.put(details.getSku(), details);
    }

    /** Tests only: a purchase the store would hold for this user. */
    public static void addPurchase(Purchase purchase) {
        purchases.put(purchase.getPurchaseToken(), purchase);
    }

    /** Tests only: forget what tests added. */
    public static void reset() {
        products.clear();
        purchases.clear();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored in this stub; Play Billing's builder uses it to bind to the store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Does nothing in this stub; Play Billing's build() refuses a client whose pending
         * purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Always connects with OK on the main looper and never calls onBillingServiceDisconnected,
     * unlike Play Billing, whose setup can fail or lose its service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /**
     * Answers OK for any feature name, whereas Play Billing reports FEATURE_NOT_SUPPORTED for a
     * feature the store lacks.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.OK);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!products.containsKey(params.skuDetails.getSku())) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            SkuDetails details = products.get(sku);
            if (details != null && details.getType().equals(params.type)) {
                found.add(details);
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase removed = purchases.remove(params.purchaseToken);
        int code = removed == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        handler.post(() -> responseListener.onConsumeResponse(result(code), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = purchases.get(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        int code = purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK;
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    private List<Purchase> owned(String type) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : purchases.values()) {
            SkuDetails details = products.get(purchase.getSku());
            if (details == null || details.getType().equals(type)) {
                list.add(purchase);
            }
        }
        return list;
    }

    public Purchase.PurchasesResult queryPurchases(String type) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), owned(type));
    }

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : owned(type)) {
            records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
        }
        handler.post(() -> responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }
}
