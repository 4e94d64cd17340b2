package JalteTra;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import torbeMex.AnalyticsLogger;

public class CZmzGE8_birdsmash_2 {

    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public static void M75N6Qx_birdsmash(Activity activity, PurchaseListener listener) {
        TNFaZIM_birdsmash_2.setDebug(TNFaZIM_birdsmash.Welletra_2.isDebug(activity));
        BillingState.activity = activity;
        BillingState.listener = listener;

        BillingHelper.getInstance().init(activity);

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

    public static void lormeRa(Activity activity) {
        BillingHelper.getInstance().destroy(activity);
    }

    public static void vP7hXTw_birdsmash(String payload) {
        BillingState.payload = payload;
    }

    public static boolean isBillingInitSuccess() {
        return BillingHelper.getInstance().isBillingInitSuccess();
    }

    public static void M75N6Qx_birdsmash(String[] inAppSkus, String[] subsSkus) {
        BillingHelper.getInstance().setSkus(inAppSkus, subsSkus);
    }

    public static void l92qI8y_birdsmash() {
        BillingHelper.getInstance().queryPurchases();
    }

    public static void launchBillingFlow(final String sku) {
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingHelper.getInstance().launchPurchaseFlow(sku);
            }
        });
    }

    public static String torbeMex(String sku) {
        return BillingHelper.getInstance().getSkuPrice(sku);
    }

    public static String zenmeTra(String sku) {
        return BillingHelper.getInstance().getSkuTitle(sku);
    }

    public static boolean tPYS9Vi_birdsmash(String sku) {
        boolean has = BillingHelper.getInstance().hasPurchased(sku);
        Log.v(TAG, sku + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + has);
        return has;
    }
}
