/*
 * Verifies in-app purchases with a server, publishes product prices and tracks which order ids
 * have been consumed, linking a billing SDK, an event bus and a server connection. attach
 * registers with the SDK and subscribes to three bus events. A session-state event loads product
 * ids from remote config into the SDK, queries purchases and resends pending verifications;
 * another event reconciles the shop list against SDK ownership. Verification requests wait in
 * pendingOrders until a server reply with code 200 or -1 removes them, and are written out on
 * pause and read back on resume. Consumed order ids persist as a JSON set in shared preferences.
 */
package ZalneDor;

import JalteTra.BillingSdk;

import CZmzGE8_birdsmash.VerifySubscriptionRequest;
import CZmzGE8_birdsmash.VerifyPurchaseRequest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.JalteTra_2;
import com.appsflyer.IwUEaA2_birdsmash_2;
import com.appsflyer.AppContextHolder;
import com.appsflyer.rensaLor_2;
import com.appsflyer.GsonHolder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import torbeMex.AnalyticsLogger;

public class BillingManager implements JalteTra.PurchaseListener, SolriFen.EventListener {
    /**
     * Set by handleProductsResponse from remote config and read by onInitSuccess to build SKU
     * detail lists; while it is null, onInitSuccess publishes nothing.
     */
    public lormeRa.ProfileResponse.Prices config;
    /**
     * Created lazily by getInstance, which checks and assigns without locking.
     */
    private static BillingManager instance;
    /**
     * Verification requests keyed by the order key parsed from their purchase JSON; a second
     * request with the same key replaces the first. Entries leave on a 200 or -1 reply, just
     * before flushPendingOrders resends them, or when savePendingOrders clears the map after
     * writing it.
     */
    private Map<String, VerifyPurchaseRequest> pendingOrders = new HashMap();
    /**
     * Shop items whose expiry is still ahead of server time; cacheCurrentPurchase moves a re-added
     * item to the tail and pruneExpired drops lapsed ones.
     */
    private final List<lormeRa.ShopResponse.ShopItem> recentPurchases = new LinkedList();
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Empty; setup happens in attach and onResume instead.
     */
    public void init() {
    }

    /**
     * Skips ids already recorded as consumed. Otherwise it sends a consume request and records the
     * id only when sendMessage reports success, so a failed send leaves the id unrecorded and a
     * later call tries again.
     */
    public void consumeBillingIapPurchase(String orderId) {
        HashSet consumed = loadConsumedSet();
        if (consumed.contains(orderId)) {
            return;
        }

        CZmzGE8_birdsmash.ConsumeOrderRequest request = new CZmzGE8_birdsmash.ConsumeOrderRequest();
        request.data.KKyB6Ix_birdsmash = orderId;
        BeldaZa.ConnectionManager client = BeldaZa.ConnectionManager.getInstance();
        if (client.sendMessage(request)) {
            consumed.add(orderId);
            saveConsumedSet(consumed);
        }
    }

    /**
     * Any missing value, null result or exception yields a fresh empty set, so callers never
     * receive null.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String json = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                    M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
            // The cast holds because Gson builds a LinkedHashSet for a Set type, and LinkedHashSet
            // extends HashSet.
            HashSet<String> set = (HashSet) GsonHolder.getGson().fromJson(json, new TypeToken<Set<String>>() {
            }.getType());
            return set == null ? new HashSet<String>() : set;
        } catch (Exception e) {
            return new HashSet<String>();
        }
    }

    /**
     * Returns false on any serialization or storage exception; callers ignore the result, so a
     * failed write leaves the previously stored set.
     */
    private boolean saveConsumedSet(HashSet<String> set) {
        try {
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(),
                    M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                    GsonHolder.getGson().toJson(set), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Needs an Activity before billing callbacks can arrive; it passes this object as the SDK
     * listener and subscribes to the three events that onEvent dispatches.
     */
    public void attach(Activity activity) {
        BillingSdk.init(activity, this);
        SolriFen.EventBus eventBus = SolriFen.EventBus.getInstance();
        eventBus.subscribe(this, SolriFen.BusEvent.zlkytk5_birdsmash);
        eventBus.subscribe(this, SolriFen.BusEvent.LaRfk5I_birdsmash);
        eventBus.subscribe(this, SolriFen.BusEvent.bRXmX3D_birdsmash);
    }

    private void cacheCurrentPurchase(lormeRa.ShopResponse.ShopItem purchase) {
        // The expiry is in seconds and is multiplied by the long 1000L to compare with server time
        // in milliseconds; the long arithmetic keeps the product from overflowing int, which tops
        // out near 2.1 billion.
        if (purchase.cFcHhso_birdsmash * 1000L >= TimeSync.getInstance().getServerTime()) {
            // Removing before adding keeps one copy and moves it to the tail, relying on
            // ShopItem's equality.
            this.recentPurchases.remove(purchase);
            this.recentPurchases.add(purchase);
            rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase.id);
        } else {
            rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + purchase.id);
        }
    }

    @Override
    public void onPurchaseData(String result) {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(result);
            // getString throws JSONException when the key is absent, which the catch turns into a
            // no-op.
            String purchaseId = json.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{73, 68, 11, 85, 17, 1, 77, 127, 0}, ""));
            // Same null-safe lookup of the shop list as in findPurchaseById and syncPurchases.
            List<lormeRa.ShopResponse.ShopItem> purchases = calvoTec.AppState.getInstance().config != null && calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash != null ?
                    calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash : null;
            if (purchases == null || purchases.size() == 0) {
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                handleOrderResult(json);
            } else {
                lormeRa.ShopResponse.ShopItem purchase = findPurchaseById(purchaseId);
                if (purchase == null) {
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    handleOrderResult(json);
                } else if (purchase.cFcHhso_birdsmash * 1000L < TimeSync.getInstance().getServerTime()) {
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    handleOrderResult(json);
                } else {
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    cacheCurrentPurchase(purchase);
                }
            }
            // Logs whether the shop list was absent or empty, on every successful parse.
            rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + (purchases == null || purchases.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseVerified(String purchaseJson, String signature) {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        storePendingOrder(purchaseJson, signature);
    }

    @Override
    public void onInitSuccess() {
        if (this.config != null) {
            int i;
            String type;
            if (this.config.QKgWQBr_birdsmash != null) {
                LinkedList skuDetails = new LinkedList();
                for (i = 0; i < this.config.QKgWQBr_birdsmash.size(); i++) {
                    lormeRa.ProfileResponse.Label product = this.config.QKgWQBr_birdsmash.get(i);
                    String value = BillingSdk.getSkuPrice(product.dtE4e2r_birdsmash);
                    if (!TextUtils.isEmpty(value)) {
                        type=M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                        JalteTra_2 detail = new JalteTra_2();
                        detail.id = product.dtE4e2r_birdsmash;
                        detail.bralaRa = value;
                        detail.P0cINgr_birdsmash = BillingSdk.getSkuTitle(product.dtE4e2r_birdsmash);
                        detail.type = type;
                        skuDetails.add(detail);
                    }
                }
                talviVia.DelegatingListener.getInstance().rensaLor(skuDetails);
            }
            if (this.config.fEwvOIw_birdsmash != null) {
                LinkedList skuDetails = new LinkedList();
                for (i = 0; i < this.config.fEwvOIw_birdsmash.size(); i++) {
                    lormeRa.ProfileResponse.Label product = this.config.fEwvOIw_birdsmash.get(i);
                    String value = BillingSdk.getSkuPrice(product.dtE4e2r_birdsmash);
                    if (!TextUtils.isEmpty(value)) {
                        type=M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                        JalteTra_2 detail = new JalteTra_2();
                        detail.id = product.dtE4e2r_birdsmash;
                        detail.bralaRa = value;
                        detail.P0cINgr_birdsmash = BillingSdk.getSkuTitle(product.dtE4e2r_birdsmash);
                        detail.type = type;
                        skuDetails.add(detail);
                    }
                }
                talviVia.DelegatingListener.getInstance().zenmeTra(skuDetails);
            }
        }
    }

    public boolean isBillingInitSuccess() {
        // Delegates to the SDK's own initialization state.
        return BillingSdk.isBillingInitSuccess();
    }

    @Override
    public void onError(int code) {
    }

    /**
     * Only one session state triggers work; every other state falls through the switch untouched.
     */
    private void handleBillingEvent(BeldaZa.RealtimeSession.State event) {
        switch (event) {
            case CgBtGTZ_birdsmash:
                handleProductsResponse();
                break;
        }
    }

    private void handleProductsResponse() {
        // When any link in the remote-config chain is null, config keeps its previous value and
        // the SDK gets no new payload or SKUs. queryPurchases and flushPendingOrders still run.
        lormeRa.ProfileResponse.ConfigWrapper remoteConfig = calvoTec.RemoteConfig.getInstance().getRemoteConfig();
        lormeRa.ProfileResponse.Prices productConfig = null;
        if (remoteConfig != null && remoteConfig.Jr11Th5_birdsmash != null && remoteConfig.Jr11Th5_birdsmash.tTDyjlW_birdsmash != null) {
            productConfig = remoteConfig.Jr11Th5_birdsmash.tTDyjlW_birdsmash;
            this.config = productConfig;
        }
        if (productConfig != null) {
            int i;
            String[] secondaryIds = null;
            // A missing section leaves its id array null rather than empty, and the null array is
            // passed to setSkus.
            if (productConfig.fEwvOIw_birdsmash != null) {
                secondaryIds = new String[productConfig.fEwvOIw_birdsmash.size()];
                for (i = 0; i < productConfig.fEwvOIw_birdsmash.size(); i++) {
                    secondaryIds[i] = productConfig.fEwvOIw_birdsmash.get(i).dtE4e2r_birdsmash;
                }
            }
            String[] primaryIds = null;
            if (productConfig.QKgWQBr_birdsmash != null) {
                primaryIds = new String[productConfig.QKgWQBr_birdsmash.size()];
                for (i = 0; i < productConfig.QKgWQBr_birdsmash.size(); i++) {
                    primaryIds[i] = productConfig.QKgWQBr_birdsmash.get(i).dtE4e2r_birdsmash;
                }
            }
            BillingSdk.setPayload(calvoTec.ConfigStore.getInstance().getData().mT1WGH0_birdsmash);
            BillingSdk.setSkus(primaryIds, secondaryIds);
        }
        // Runs on every arrival of this session state, so every pending verification is resent
        // each time.
        BillingSdk.queryPurchases();
        flushPendingOrders();
    }

    private void handleOrderResult(JSONObject json) {
        // Builds a subscription-verification request from four fields of the purchase JSON, each
        // defaulting to "" when missing. Unlike storePendingOrder, the request is not kept in
        // pendingOrders, so a failed send is not retried.
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
        VerifySubscriptionRequest request = new VerifySubscriptionRequest();
        request.data.orderId = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        request.data.packageName = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        request.data.ezPl5QY_birdsmash = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        request.data.EH9y7tQ_birdsmash = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        if (BeldaZa.ConnectionManager.getInstance().sendMessage(request)) {
            // The second analytics event fires only when sendMessage returns true.
            AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
        }
    }

    private void storePendingOrder(String purchaseJson, String signature) {
        // Records the request before sending, so a failed or unanswered send stays for
        // flushPendingOrders or savePendingOrders. When the purchase JSON is invalid or lacks the
        // order key, the request is still sent but not tracked.
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
        VerifyPurchaseRequest request = new VerifyPurchaseRequest();
        request.data.amh9iCM_birdsmash = purchaseJson;
        request.data.Srjb6oF_birdsmash = signature;
        // Package name of the running app, not a value from the purchase.
        request.data.packageName = AppContextHolder.getContext().getPackageName();
        try {
            JSONObject json = new JSONObject(request.data.amh9iCM_birdsmash);
            String orderKey = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(orderKey)) {
                this.pendingOrders.put(orderKey, request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The send result only gates the analytics event; tracking in pendingOrders does not
        // depend on it.
        boolean sent = BeldaZa.ConnectionManager.getInstance().sendMessage(request);
        if (sent) {
            AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Linear scan where the first matching id wins; returns null for an absent or empty list or
     * when nothing matches.
     */
    lormeRa.ShopResponse.ShopItem findPurchaseById(String purchaseId) {
        List<lormeRa.ShopResponse.ShopItem> list = calvoTec.AppState.getInstance().config != null && calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash != null ?
                calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash : null;
        if ((list == null) || (list.size() == 0)) {
            return null;
        }
        for (lormeRa.ShopResponse.ShopItem purchase : list) {
            // TextUtils.equals treats two nulls as equal, so a null purchaseId matches an item
            // whose id is null.
            if (TextUtils.equals(purchase.id, purchaseId)) {
                return purchase;
            }
        }
        return null;
    }

    @Override
    public void onEvent(SolriFen.BusEvent eventType, Object payload) {
        switch (eventType) {
            case zlkytk5_birdsmash:
                dispatchMessage((IxvaZa.TextMessage) payload);
                break;
            case LaRfk5I_birdsmash:
                handleBillingEvent((BeldaZa.RealtimeSession.State) payload);
                break;
            case bRXmX3D_birdsmash:
                syncPurchases();
        }
    }

    private void syncPurchases() {
        // Splits the shop list by SDK ownership. Owned items become subscription entries with
        // expiry in milliseconds and are cached. Other items become unconsumed orders unless their
        // order id is already consumed. The consumed set is then pruned, saved, and both lists are
        // published. A null shop list skips everything, including pruning.
        List<lormeRa.ShopResponse.ShopItem> purchases = calvoTec.AppState.getInstance().config != null && calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash != null ?
                calvoTec.AppState.getInstance().config.JsOFNXa_birdsmash : null;
        if (purchases != null) {
            LinkedList subscriptions = new LinkedList();
            LinkedList unconsumedOrders = new LinkedList();
            HashSet<String> set = loadConsumedSet();
            Set activeOrderIds = new HashSet();
            com.appsflyer.lormeRa_2 unconsumed = null;
            for (lormeRa.ShopResponse.ShopItem purchase : purchases) {
                if (BillingSdk.hasPurchased(purchase.id)) {
                    IwUEaA2_birdsmash_2 subscription = new IwUEaA2_birdsmash_2();
                    subscription.id = purchase.id;
                    subscription.expireTime = (purchase.cFcHhso_birdsmash * 1000L);
                    subscriptions.add(subscription);
                    cacheCurrentPurchase(purchase);
                } else {
                    // Every non-owned order id counts as active, consumed or not. Example: stored
                    // {A,B} and non-owned orders A and C leave the set as {A} and report C as
                    // unconsumed.
                    activeOrderIds.add(purchase.KKyB6Ix_birdsmash);
                    if (!set.contains(purchase.KKyB6Ix_birdsmash)) {
                        unconsumed = new com.appsflyer.lormeRa_2();
                        unconsumed.id = purchase.id;
                        unconsumed.orderId = purchase.KKyB6Ix_birdsmash;
                        unconsumedOrders.add(unconsumed);
                    }
                }
            }
            // Forget consumed order ids that are no longer among the current purchases
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!activeOrderIds.contains(iterator.next())) {
                    iterator.remove();
                }
            }
            // Saved even when pruning removed nothing.
            saveConsumedSet(set);
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            // Unconsumed orders are published before subscriptions.
            talviVia.DelegatingListener.getInstance().tPYS9Vi_birdsmash(unconsumedOrders);
            talviVia.DelegatingListener.getInstance().BraveLin(subscriptions);
        }
    }

    // Routes a message to its handler by the message type
    private void dispatchMessage(IxvaZa.TextMessage message) {
        // The first matching type wins, and unrecognized types are ignored.
        String type = message.type;
        if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            handleHasCheck(message);
        } else if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            handleStatusFlag(message);
        } else if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            pruneExpired(message.text);
        } else if (type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            handleResultCode(message);
        }
    }

    /**
     * Parses the text and returns early when the key is present; either path ends without side
     * effects, and invalid JSON is swallowed.
     */
    private void handleHasCheck(IxvaZa.TextMessage message) {
        try {
            JSONObject json = new JSONObject(message.text);
            if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) return;
        } catch (JSONException e) {
        }
    }

    private void handleStatusFlag(IxvaZa.TextMessage message) {
        // Reads an integer code from a nested object and logs an analytics event only when the
        // code is 0. Without the nested object, a top-level message string is logged instead. Any
        // exception, including a wrong value type, is swallowed.
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(message.text);
            if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                json = json.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    int code = json.getInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""));
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, "") + code);
                    if (code == 0) {
                        AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""), 1, true);
                    }
                }
            } else if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                String message2 = json.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""));
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + message2);
            }
        } catch (Exception e) {
        }
    }

    private void handleResultCode(IxvaZa.TextMessage message) {
        // Reads the code and order key from a nested object. Code 200 logs analytics and removes
        // the pending order; -1 removes it without analytics. Any other code is only logged, so
        // the order stays pending and is resent on the next flush. An empty key removes nothing.
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(message.text);
            if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""))) {
                json = json.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""));
                if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""))) {
                    int code = json.getInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                if (code == 200) {
                    AnalyticsLogger.logEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""), 1, true);
                    String orderKey = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""), "");
                    if (!TextUtils.isEmpty(orderKey)) {
                        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, "") + code);
                        this.pendingOrders.remove(orderKey);
                    }
                } else if (code == -1) {
                    String orderKey = json.optString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
                    if (!TextUtils.isEmpty(orderKey)) {
                        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, "") + code);
                        this.pendingOrders.remove(orderKey);
                    }
                } else {
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + code);
                }
                }
            } else if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                String message2 = json.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + message2);
            }
        } catch (Exception e) {
        }
    }

    // Resends every pending order; each one is re-added by storePendingOrder
    private void flushPendingOrders() {
        // Early exit keeps the copy below from being made for an empty map.
        if ((this.pendingOrders == null) || (this.pendingOrders.isEmpty())) {
            return;
        }
        // Iterates over a copy because storePendingOrder puts back into pendingOrders during the
        // loop, which on the live map would throw ConcurrentModificationException. Each entry is
        // removed first so the resend re-inserts it only when its order key parses.
        for (Map.Entry entry : new HashMap<String, VerifyPurchaseRequest>(this.pendingOrders).entrySet()) {
            this.pendingOrders.remove(entry.getKey());
            VerifyPurchaseRequest request = (VerifyPurchaseRequest) entry.getValue();
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""));
            storePendingOrder(request.data.amh9iCM_birdsmash, request.data.Srjb6oF_birdsmash);
        }
    }

    private void loadPendingOrders() {
        // Merges the stored map into memory; on duplicate keys, putAll lets stored entries
        // overwrite in-memory ones. The stored value is left in place and later overwritten by
        // savePendingOrders. Failures are swallowed.
        try {
            String json = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                    M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(json)) {
                HashMap<String,VerifyPurchaseRequest> stored = (HashMap) GsonHolder.getGson().fromJson(json, new TypeToken<HashMap<String, VerifyPurchaseRequest>>() {
                }.getType());
                if ((stored != null) && (!stored.isEmpty())) {
                    this.pendingOrders.putAll(stored);
                }
            }
        } catch (Exception e) {
        }
    }

    private void savePendingOrders() {
        // Writes the map as JSON and then clears memory, so entries live only in storage until
        // onResume loads them. An empty map serializes to "{}", which is non-empty, so it still
        // overwrites the stored value. If put throws, the clear is skipped and the map is kept.
        try {
            if (this.pendingOrders != null) {
                String json = GsonHolder.getGson().toJson(this.pendingOrders);
                if (!TextUtils.isEmpty(json)) {
                    TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), json, true);
                    this.pendingOrders.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    // Drops expired cached purchases and refreshes purchases if any were dropped
    private void pruneExpired(String payload) {
        // Returns early when the key is present; invalid JSON is ignored and pruning goes ahead.
        try {
            JSONObject json = new JSONObject(payload);
            if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno( new byte[]{}, ""))) return;
        } catch (JSONException e) {
        }
        boolean removed = false;
        Iterator<lormeRa.ShopResponse.ShopItem> iterator = this.recentPurchases.iterator();
        while (iterator.hasNext()) {
            // Same seconds-to-milliseconds comparison as cacheCurrentPurchase.
            if (iterator.next().cFcHhso_birdsmash * 1000L < TimeSync.getInstance().getServerTime()) {
                iterator.remove();
                removed = true;
            }
        }
        // Issues a single query even when several items were removed.
        if (removed) BillingSdk.queryPurchases();
    }

    public void onResume(Activity activity) {
        // Paired with onPause: pending orders saved there are merged back here.
        loadPendingOrders();
    }

    public void onPause(Activity activity) {
        savePendingOrders();
    }
}
