/*
 * Callbacks the app implements, which BillingHelper invokes through BillingState.listener.
 */
package JalteTra;

public interface PurchaseListener {
    void onInitSuccess();
    void onPurchaseData(String purchaseData);
    void onError(int errCode);
    void onPurchaseVerified(String originalJson, String signature);
}
