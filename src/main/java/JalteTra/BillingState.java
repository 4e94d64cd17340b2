/*
 * Shared static state, set by BillingSdk.init and setPayload and read by BillingHelper.
 */
package JalteTra;

import android.app.Activity;

public class BillingState {
    public static PurchaseListener listener;
    public static Activity activity;
    public static String payload = "";
}
