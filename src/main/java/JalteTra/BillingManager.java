/*
 * Wraps a Play Billing client for one Activity and turns its callbacks into calls on a `Listener`.
 * The constructor builds the client and starts a connection, calling `onReady` once setup reports
 * OK. `querySkuDetails` fills `skuDetailsMap`, and the price lookups, the purchase launch and the
 * acknowledge-or-consume choice all read that cache under a lock on the map. Purchases reach
 * `onPurchasesUpdated` either from the billing flow or replayed by `queryPurchases` and
 * `queryPurchaseHistory` through `handlePurchasesResult`. Each PURCHASED item is then acknowledged
 * or consumed, recorded in `ownedPurchases`, passed to the listener and reported to analytics.
 * Calls that need the service go through `runWhenConnected`, which reconnects when the `connected`
 * flag is false.
 */
package JalteTra;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered with the client through `setListener(this)`, so every purchase result from the
 * billing flow arrives in `onPurchasesUpdated`.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    /**
     * Sentinel held in `billingResponseCode` until the first setup callback; it differs from OK,
     * so `isReady` stays false until then.
     */
    public static final int UNSET_CODE = -1;
    private static final String UNUSED_TEXT = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    private final Activity mActivity;

    private BillingClient billingClient;

    private final Listener listener;

    /**
     * Set true only when setup reports OK and false on service disconnect; `runWhenConnected` uses
     * it to decide whether to reconnect first.
     */
    private boolean connected;
    /**
     * Created lazily by `consume`. Tokens are added and never removed, so a token is refused on
     * any later `consume` call for the lifetime of this object, even if the first attempt never
     * reached the service.
     */
    private Set<String> consumingTokens;

    /**
     * Keyed by SKU id and filled only from `querySkuDetails` responses; every read and write
     * synchronizes on the map itself.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Filled after a successful acknowledge or consume, and emptied by `handlePurchasesResult`
     * before each replay of queried purchases.
     */
    private final Set<Purchase> ownedPurchases = new HashSet<>();
    /**
     * Last setup response code, written at the end of each setup callback and never reset on
     * disconnect.
     */
    private int billingResponseCode = UNSET_CODE;

    public interface Listener {
        void onPurchased(Purchase purchase);

        /**
         * Fired only for consumes started through `consume`; the consume inside `handlePurchase`
         * does not call it.
         */
        void onConsumed(String purchaseToken, int billingResponseCode);

        /**
         * Called for every `onPurchasesUpdated`, including replays from `handlePurchasesResult`,
         * which always pass OK.
         */
        void onResponseCode(int billingResponseCode);

        /**
         * Fired by the constructor's connection once setup reports OK; if setup fails it is not
         * called.
         */
        void onReady();
    }

    public interface ResponseCallback {
        void onResult(int responseCode);
    }

    public BillingManager(Activity activity, Listener listener) {

        DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

        mActivity = activity;
        this.listener = listener;

        // The billing library requires pending purchases to be enabled on the builder before
        // `build` succeeds.
        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();

        DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

        // `connect` runs this runnable before it stores the new setup code, so on the first
        // connection `isReady` is still false while `onReady` executes.
        connect(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }
        });
    }

    /**
     * Reads the stored setup code rather than asking the client. After a disconnect it keeps
     * returning true until a new setup reports a different code.
     */
    boolean isReady() {
        return billingResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the cached formatted price, or an empty string when the SKU has not been fetched or
     * maps to null.
     */
    public String getPrice(String skuId) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(skuId)) {
                SkuDetails details = skuDetailsMap.get(skuId);
                if (details != null) return details.getPrice();
            }
        }
        return "";
    }

    public String getOriginalPrice(String skuId) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(skuId)) {
                SkuDetails details = skuDetailsMap.get(skuId);
                if (details != null) return details.getOriginalPrice();
            }
        }
        return "";
    }

    /**
     * Returns null when the SKU has not been fetched, which makes `reportPurchase` skip reporting.
     */
    public SkuDetails getSkuDetails(String skuId) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(skuId)) {
                return skuDetailsMap.get(skuId);
            }
        }
        return null;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        listener.onResponseCode(responseCode);

        // Only an OK result with a non-null list is processed. A user cancel shows a short toast,
        // and every other code is only logged.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            Toast.makeText(mActivity, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
        else {
            DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Returns false until `querySkuDetails` has cached this id. The map lock is held while the
     * billing flow is launched.
     */
    public boolean purchaseProduct(String productId) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(productId)) {
                return false;
            }

            return launchPurchaseFlow(skuDetailsMap.get(productId));
        }
    }

    /**
     * The return value only says whether the flow launched. The purchase outcome arrives later
     * through `onPurchasesUpdated`.
     */
    public boolean launchPurchaseFlow(SkuDetails skuDetails) {
        if (!isReady()) {
            return false;
        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * The connection is ended and the reference cleared only when the client reports ready;
     * otherwise the client object is kept.
     */
    public void destroy() {
        DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Each returned detail is cached under its own SKU id, replacing any earlier entry. The
     * caller's callback runs for every response, including failures and a null list.
     */
    public void querySkuDetails(@BillingClient.SkuType final String type, final List<String> skuIds, final SkuDetailsResponseListener callback) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuIds).setType(type);
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            synchronized (skuDetailsMap) {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + skuDetails);
                                    skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                }
                            }

                        }

                        callback.onSkuDetailsResponse(result, skuDetailsList);
                    }
                });
            }
        });
    }

    public void consume(final String purchaseToken, String orderId) {

        // Each token is only handed to the billing client once
        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        }
        else if (consumingTokens.contains(purchaseToken)) {
            DebugLog.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        consumingTokens.add(purchaseToken);

        // Forwards the consume result code to the outer listener whatever that code is; the field
        // name shadows `listener`, hence the qualified access.
        final ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                BillingManager.this.listener.onConsumed(purchaseToken, billingResult.getResponseCode());
            }
        };

        // Runs at once if connected. Otherwise the consume runs only after a successful setup, and
        // is dropped if setup fails.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

                billingClient.consumeAsync(consumeParams, listener);
            }
        });
    }

    public int getConnectionState() {
        return billingResponseCode;
    }

    private void handlePurchase(Purchase purchase) {
        IwUEaA2_birdsmash.PurchaseNote purchaseMessage = new IwUEaA2_birdsmash.PurchaseNote();
        purchaseMessage.payload = BillingState.payload;
        purchaseMessage.sku = purchase.getSku();

        DebugLog.d(TAG, String.format(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        // Non-PURCHASED states, such as pending, return here with neither acknowledgement nor
        // consumption.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {

            return;
        }

        // Chooses between acknowledging, which keeps the item owned, and consuming it.
        // `isAcknowledged` is not checked, so replayed purchases are sent for acknowledgement
        // again.
        if (shouldAcknowledge(purchase)) {

            AcknowledgePurchaseParams ackPurchase = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.acknowledgePurchase(ackPurchase, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // On this branch the purchase is recorded and the listener notified whatever
                    // result code the acknowledgement returned; reporting additionally needs a
                    // non-empty order id.
                    ownedPurchases.add(purchase);
                    listener.onPurchased(purchase);
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                        reportPurchase(purchase, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    }
                }
            });

        }
        else {

            // This consume bypasses `consumingTokens` and `onConsumed`. The purchase counts as
            // owned and is reported only when the consume returns OK.
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        ownedPurchases.add(purchase);
                        listener.onPurchased(purchase);
                        reportPurchase(purchase, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    }
                }
            });
        }

        DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase
                + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * A cached SKU is judged by comparing its details type with a fixed type constant. An uncached
     * SKU falls back to a prefix test on its id.
     */
    public boolean shouldAcknowledge(Purchase purchase) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }

            return purchase.getSku().startsWith(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    /**
     * Applies the same rule as `shouldAcknowledge`, but from a bare SKU id, so it can be used
     * before any `Purchase` exists.
     */
    public boolean shouldAcknowledgeSku(String skuId) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(skuId)) {
                return TextUtils.equals(skuDetailsMap.get(skuId).getType(),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }

            return skuId.startsWith(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    /**
     * On OK, clears `ownedPurchases` and replays the list through `onPurchasesUpdated` with a
     * built OK result, so queried purchases take the same path as new ones. A null client or a
     * non-OK code only logs.
     */
    private void handlePurchasesResult(Purchase.PurchasesResult purchasesResult) {
        if (billingClient != null && purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

            ownedPurchases.clear();

            BillingResult result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

            onPurchasesUpdated(result, purchasesResult.getPurchasesList());
        }
        else {
            DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchasesResult.getResponseCode()
                    + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }
    }

    /**
     * Checks a single feature constant on the client without any connection check. It gates the
     * second purchase query and one history type.
     */
    public boolean isFeatureSupported() {
        BillingResult result = billingClient.isFeatureSupported(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            DebugLog.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + result.getResponseCode());
        }

        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Runs synchronous queries for one SKU type, and for a second type when the feature check
     * passes. The second list is merged into the first result's list. Because
     * `handlePurchasesResult` looks only at the first result's code, a failed first query discards
     * the merged items too.
     */
    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Start time for the elapsed-time values written to the verbose logs below.
                long startTime = System.currentTimeMillis();

                Purchase.PurchasesResult result = billingClient.queryPurchases(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

                DebugLog.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + (System.currentTimeMillis() - startTime)
                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

                if (isFeatureSupported()) {
                    Purchase.PurchasesResult secondResult = billingClient.queryPurchases(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

                    DebugLog.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + (System.currentTimeMillis() - startTime)
                            + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

                    DebugLog.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + secondResult.getResponseCode()
                            + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + secondResult.getPurchasesList().size());
                    if (secondResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        result.getPurchasesList().addAll(secondResult.getPurchasesList());
                    }
                    else {
                        DebugLog.e(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    }
                }
                else if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    DebugLog.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                }
                else {
                    DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + result.getResponseCode());
                }

                handlePurchasesResult(result);
            }
        });
    }

    /**
     * Converts history records into `Purchase` objects and feeds them through
     * `handlePurchasesResult`. That clears `ownedPurchases` and may acknowledge or consume the
     * records again.
     */
    public void queryPurchaseHistory(@BillingClient.SkuType final String productType) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // For the feature-gated type, an unsupported feature ends the call silently with
                // no callback or log.
                if (productType.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) && !isFeatureSupported()) {
                    return;
                }

                billingClient.queryPurchaseHistoryAsync(productType, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                        // Catches exceptions such as a `JSONException` from the `Purchase`
                        // constructor; they are only printed.
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<Purchase> purchases = new ArrayList<>();

                                for (PurchaseHistoryRecord record : purchaseHistoryRecordList) {
                                    purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                }

                                Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, purchases);
                                DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + billingResult
                                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + result.getPurchasesList());
                                handlePurchasesResult(result);
                            }
                            else {
                                Log.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                                        String.format(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call starts a new connection attempt. `onConnected` runs only when setup returns OK,
     * and on failure it is dropped with nothing retried.
     */
    public void connect(final Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();

                DebugLog.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                }

                // Stored after `onConnected` has run, so the runnable sees the code from the
                // previous setup.
                billingResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    /**
     * Runs on the caller's thread when connected. Otherwise it connects and runs from the setup
     * callback; nothing is queued, so overlapping calls each start their own connection.
     */
    private void runWhenConnected(final Runnable runnable) {
        if (connected) {
            runnable.run();
        }
        else {
            connect(runnable);
        }
    }

    /**
     * Sends one purchase to two analytics sinks. It needs cached `SkuDetails` for the SKU and
     * returns silently without them.
     */
    private void reportPurchase(Purchase purchase, String purchaseType) {
        if (purchase == null) {
            return;
        }

        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null) {
            return;
        }
        // A default event type, replaced when `purchaseType` matches a particular constant.
        String eventType = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        if (TextUtils.equals(purchaseType, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            eventType = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        }

        // Converts micros to currency units; for example, 1990000 micros becomes 1.99.
        double value = skuDetails.getPriceAmountMicros() / 1000000.0;
        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        String transitionId = purchase.getOrderId();

        try {
            // Wrapped separately so that a failure here does not stop the reflective reporter
            // below.
            com.appsflyer.AdjustTracker.trackEvent(eventType, value, priceCurrencyCode, transitionId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Optional reporter, looked up at runtime
        try {
            // The method is looked up by name with a `(Context, String, String)` signature and
            // invoked with a null receiver, so it must be static. It receives the application
            // context from `BillingState.activity`, not `mActivity`.
            Class<?> analytics = Class.forName(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            Method reportPurchaseEvent = analytics.getMethod(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Context.class,
                    String.class, String.class);
            // Joins the formatted price, currency code and micros amount with fixed separators
            // into a single string argument.
            String value2 = skuDetails.getPrice() + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + priceCurrencyCode
                    + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + skuDetails.getPriceAmountMicros();
            reportPurchaseEvent.invoke(null, BillingState.activity.getApplicationContext(), eventType, value2);
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
