/*
 * Static entry point for the app. init stores the activity and listener in BillingState, sets
 * debug logging from shared preferences, makes the helper create its manager, and logs an
 * analytics event; the other methods forward to the BillingHelper singleton. init must run first,
 * because launchBillingFlow posts to the stored activity and the helper's price and purchase calls
 * use the manager that init creates.
 */
package JalteTra;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import torbeMex.AnalyticsLogger;

public class BillingSdk {

    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public static void init(Activity activity, PurchaseListener listener) {
        // Set first, so any DebugLog output afterwards follows the preference.
        DebugLog.setDebug(TNFaZIM_birdsmash.SharedPrefs.isDebug(activity));
        BillingState.activity = activity;
        BillingState.listener = listener;

        BillingHelper.getInstance().init(activity);

        // Anonymous ArrayMap subclass whose instance initializer adds two entries.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>() {
            {
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }
        };
        AnalyticsLogger.logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), map);
    }

    public static void onResume(Activity activity) {
        BillingHelper.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity) {
        BillingHelper.getInstance().destroy(activity);
    }

    public static void setPayload(String payload) {
        BillingState.payload = payload;
    }

    public static boolean isBillingInitSuccess() {
        return BillingHelper.getInstance().isBillingInitSuccess();
    }

    public static void setSkus(String[] inAppSkus, String[] subsSkus) {
        BillingHelper.getInstance().setSkus(inAppSkus, subsSkus);
    }

    public static void queryPurchases() {
        BillingHelper.getInstance().queryPurchases();
    }

    public static void launchBillingFlow(final String sku) {
        // Runs on the stored activity's UI thread; the helper's boolean result is discarded.
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingHelper.getInstance().launchPurchaseFlow(sku);
            }
        });
    }

    public static String getSkuPrice(String sku) {
        return BillingHelper.getInstance().getSkuPrice(sku);
    }

    public static String getSkuTitle(String sku) {
        return BillingHelper.getInstance().getSkuTitle(sku);
    }

    public static boolean hasPurchased(String sku) {
        // Logs the result at verbose level before returning it.
        boolean has = BillingHelper.getInstance().hasPurchased(sku);
        Log.v(TAG, sku + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + has);
        return has;
    }
}
