/*
 * Gives a game script layer static entry points into native services: ads through AdService,
 * analytics through AnalyticsLogger and MobclickAgent, purchases through BillingManager,
 * JalteTra.BillingSdk and OrderManager, plus locale, server time, vibration and store helpers.
 * Most methods write a verbose log line under TAG and forward their arguments. Calls that show
 * ads, report to MobclickAgent, vibrate or open the store are posted to the handler from
 * AppContextHolder, so they run later on that handler's thread and return nothing to the caller.
 * Queries come in pairs: one returns the value directly, and a check variant sends the same value
 * to a script callback through ExportJavaFunction.CallBackToJS.
 */
package talviVia;

import Welletra.AdService;
import Alraro.GeoInfo;
import ZalneDor.BillingManager;
import ZalneDor.OrderManager;
import M75N6Qx_birdsmash.StringDecoder;
import IxneVan.VibratorHelper;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContextHolder;
import com.appsflyer.ErrorReporter;
import com.appsflyer.GsonHolder;
import com.appsflyer.MediationDebuggerHelper;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import torbeMex.AnalyticsLogger;

public class GameSdkBridge {

    /**
     * Tag shared by every Log call in this class, computed once when the class loads.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * Sets the ready flag synchronously, before anything is scheduled. The SDK start and the flush
     * of pending DelegatingListener work are then deferred 10 ms on the app handler, so neither
     * runs inside the caller's stack.
     */
    public static void init(final String self) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        ActivityHelper.getInstance().ready = true;
        AppContextHolder.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start comes first in the same runnable, so pending work is flushed only after
                // start has returned.
                IxneVan.SdkManager.getInstance().start();
                DelegatingListener.getInstance().flushPending();
            }
        }, 10);
    }

    public static void onLoginSuccess(String userId, String loginWay) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AnalyticsLogger.onLoginSuccess(userId, loginWay);
    }

    /**
     * Answers synchronously on the caller's thread, unlike the show methods, which are posted to
     * the handler.
     */
    public static boolean hasRewardedVideoAd(String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return AdService.getInstance().hasRewardedVideo(position);
    }

    /**
     * Runs the same availability query as hasRewardedVideoAd but delivers the boolean to the
     * script callback object instead of returning it. The decoded string travels with it as the
     * middle argument.
     */
    public static void checkRewardedVideo(final Object callback, final String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        boolean ret = AdService.getInstance().hasRewardedVideo(position);
        ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), ret);
    }

    /**
     * Only posts the request, so this returns before the ad is shown and reports no result to the
     * caller.
     */
    public static void showRewardedVideoAd(final String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdService.getInstance().showRewardedVideo(position);
            }
        });
    }

    public static boolean hasInterstitialAd(String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return AdService.getInstance().hasInterstitialAd(position);
    }

    public static void checkInterstitialAd(final Object callback, final String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        boolean ret = AdService.getInstance().hasInterstitialAd(position);
        ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), ret);
    }

    public static void showInterstitialAd(final String position) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdService.getInstance().showInterstitialAd(position);
            }
        });
    }

    /**
     * The banner position integer is passed through unchanged to AdService on the handler thread.
     */
    public static void showBannerAd(final int pos) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdService.getInstance().showBannerAd(pos);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdService.getInstance().dismissBannerAd();
            }
        });
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, false);
    }

    /**
     * An event whose name equals the decoded guard string is dropped here without reaching
     * AnalyticsLogger; any other name is forwarded with a fixed count of 1.
     */
    public static void logEvent(String eventName, boolean realtime) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName + StringDecoder.decode(new byte[]{}, "") + realtime);
        if(StringDecoder.decode(new byte[]{}, "").equals(eventName)) {
            return;
        }
        AnalyticsLogger.logEvent(eventName, 1, realtime);
    }

    public static void logEventStatus(String eventName, String type) {
        logEventStatus(eventName, type, false);
    }

    /**
     * Same guard on the event name as logEvent; the status type is forwarded unchanged.
     */
    public static void logEventStatus(String eventName, String type, boolean realtime) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName + StringDecoder.decode(new byte[]{}, "") + type + StringDecoder.decode(new byte[]{}, "") + realtime);
        if(StringDecoder.decode(new byte[]{}, "").equals(eventName)) {
            return;
        }
        AnalyticsLogger.logEventStatus(eventName, type, realtime);
    }

    public static void logEventNormal(String eventName, String params) {
        logEventNormal(eventName, params, false);
    }

    /**
     * The JSON form of the params is parsed into a HashMap before forwarding. Null or empty params
     * log an error and send nothing. A parse failure is printed and swallowed, so that event is
     * lost too. For example, '{"level":"3"}' becomes a map holding level mapped to "3".
     */
    public static void logEventNormal(String eventName, String params, boolean realtime) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName + StringDecoder.decode(new byte[]{}, "") + realtime);
        if(TextUtils.isEmpty(params)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        try {
            HashMap<String, Object> jsonMap = (HashMap<String, Object>) GsonHolder.getGson().fromJson(params, new TypeToken<HashMap<String, Object>>() {}.getType());
            AnalyticsLogger.logEventNormal(eventName, jsonMap, realtime);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(String eventName, Map<String, Object> params) {
        logEventNormal(eventName, params, false);
    }

    /**
     * Unlike the String overload, this one does no empty check and forwards the map as given, null
     * included.
     */
    public static void logEventNormal(String eventName, Map<String, Object> params, boolean realtime) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName + StringDecoder.decode(new byte[]{}, "") + realtime);
        AnalyticsLogger.logEventNormal(eventName, params, realtime);
    }

    public static void setLogDebug(boolean debug) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + debug);
        com.appsflyer.rensaLor_2.setEnabled(debug);
    }

    public static void reportError(String path) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        ErrorReporter.reportError(path);
    }

    /**
     * MobclickAgent is always called on the handler thread, with the application context from
     * AppContextHolder.
     */
    public static void onEvent(final String eventName) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContextHolder.getContext(), eventName);
            }
        });
    }

    public static void onEvent(final String eventName , final String value) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContextHolder.getContext(), eventName, value);
            }
        });
    }

    /**
     * The JSON is parsed on the caller's thread before posting. When parseMap yields null, the
     * event is dropped and nothing is posted.
     */
    public static void onEventMap(final String eventName, final String paramsJson) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        final Map<String, String> params = IxneVan.Utils.parseMap(paramsJson);
        if (params == null) {
            return;
        }
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContextHolder.getContext(), eventName, params);
            }
        });
    }

    public static void onEventMap(final String eventName, final Map<String, String> params) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (params == null) {
            return;
        }
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContextHolder.getContext(), eventName, params);
            }
        });
    }

    /**
     * Unlike onEventMap, a null parse result is replaced by an empty map, so the value event is
     * still sent. The null check in the Map overload therefore matters only when a caller passes a
     * Map directly.
     */
    public static void onEventValue(final String eventName, final String paramsJson, final int value) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        final Map<String, String> params = IxneVan.Utils.parseMap(paramsJson);
        onEventValue(eventName, params == null ? new HashMap<String, String>() : params, value);
    }

    public static void onEventValue(final String eventName, final Map<String, String> params, final int value) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (params == null) {
            return;
        }
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEventValue(AppContextHolder.getContext(), eventName, params, value);
            }
        });
    }

    /**
     * Writes the script's message verbatim under TAG, with no prefix and no filtering.
     */
    public static void gameLog(String msg) {
        Log.v(TAG, msg);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Callback form of isBillingInitSuccess; the flag is read at call time and not awaited.
     */
    public static void checkBillingInitSuccess(final Object callback) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        boolean ret = BillingManager.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), ret);
    }

    /**
     * The purchase flow is launched through JalteTra.BillingSdk rather than BillingManager,
     * directly on the caller's thread.
     */
    public static void launchBillingFlow(String productId) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + productId);
        JalteTra.BillingSdk.launchBillingFlow(productId);
    }

    public static void consumeBillingIapPurchase(String token) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + token);
        BillingManager.getInstance().consumeBillingIapPurchase(token);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return IxneVan.DeviceUtils.isNetworkConnected(AppContextHolder.getContext());
    }

    // 获取国家代码下的语言
    public static String countryLanguageCode() {
        // Reads the locale from the resources configuration, not Locale.getDefault as countryCode
        // does, so the two can differ when the app's configuration is overridden.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        Locale locale = AppContextHolder.getContext().getResources().getConfiguration().locale;
        String language = locale.toString();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + language);
        if (!TextUtils.isEmpty(language)) {
            // One decoded separator is swapped for another before splitting. String.split treats
            // its argument as a regular expression.
            language = language.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            String[] split = language.split(StringDecoder.decode(new byte[]{}, ""));
            // keep only the first two parts
            if (split.length > 2) {
                // For parts A, B and C, only A and B are kept, joined by the decoded separator.
                // With two parts or fewer, the string from the replace step is returned as is.
                language = split[0] + StringDecoder.decode(new byte[]{}, "") + split[1];
            }
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + language);
        return language;
    }

    public static String countryCode() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // Country of the default locale; Locale.getCountry returns an empty string when the locale
        // has no region.
        String country = Locale.getDefault().getCountry();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + country);
        return country;
    }

    public static String ipCountryCode() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // Country as reported by GeoInfo, independent of the device locale used by countryCode.
        String country = GeoInfo.getInstance().getCountryCode();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + country);
        return country;
    }

    /**
     * Same TimeSync value as serverTimeMillisLong, returned as a double.
     */
    public static double serverTimeMillis() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return ZalneDor.TimeSync.getInstance().getServerTime();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        return ZalneDor.TimeSync.getInstance().getServerTime();
    }

    /**
     * Needs the activity held by ActivityHelper. Any exception is printed and swallowed, so a
     * failed show does not reach the caller.
     */
    public static void showMediationDebugger() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            MediationDebuggerHelper.show(ActivityHelper.getInstance().activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The vibration calls skip the verbose log and always post to the handler, so the context is
     * used on that thread.
     */
    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.vibrate(AppContextHolder.getContext(), milliseconds, amplitude);
            }
        });
    }

    /**
     * The pattern string and repeat value go unchanged to VibratorHelper.vibrateWaveform, which
     * parses them.
     */
    public static void vibrateWaveform(final String pattern, final int repeat) {
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.vibrateWaveform(AppContextHolder.getContext(), pattern, repeat);
            }
        });
    }

    public static void vibrateCancel() {
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.cancel(AppContextHolder.getContext());
            }
        });
    }

    /**
     * Reads an integer array under a decoded key and hands it to OrderManager. Elements are cast
     * one by one, so a bad element stops the loop but keeps those already added. For example, [5,
     * 10, "x"] fails at "x" and setConfig receives [5, 10]. An empty or unreadable array leaves
     * the existing config untouched.
     */
    public static void pMaxGetConfig(String params) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        List<Integer> pMaxCfgs = new ArrayList<>();
        try {
            JSONObject allJson = new JSONObject(params);
            JSONArray jsonArray = allJson.getJSONArray(M75N6Qx_birdsmash.StringDecoder.decode(new byte[]{86,88,12,85,107,89,81,68},""));
            for(int i = 0; i < jsonArray.length(); i ++) {
                pMaxCfgs.add((Integer)jsonArray.get(i));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        if(pMaxCfgs.size() > 0) {
            OrderManager.getInstance().setConfig(pMaxCfgs);
        }
    }

    /**
     * Builds the order map: orderTime is always stored under its key, even when null. The external
     * transaction id is added only when non-empty. Any exception from create is printed and
     * swallowed.
     */
    public static void pMaxCreate(int pwId, String orderTime, String externalTransId) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            Map<String,String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(new byte[]{}, ""), orderTime);
            if(!TextUtils.isEmpty(externalTransId)) {
                params.put(StringDecoder.decode(new byte[]{}, ""), externalTransId);
            }
            OrderManager.getInstance().create(pwId, params);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the create overload that takes the raw data string instead of a map, with the same
     * swallow-on-failure handling.
     */
    public static void stuffCreate(int pmaxid, String data) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            OrderManager.getInstance().create(pmaxid, data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the create methods, clear, orderHistory and updateOrderState are not wrapped in
     * try/catch, so their exceptions reach the caller.
     */
    public static void clearOrderData() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        OrderManager.getInstance().clear();
    }

    public static void orderHistory(String params) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        OrderManager.getInstance().orderHistory(params);
    }

    public static void updateOrderState(String params) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        OrderManager.getInstance().updateOrderState(params);
    }

    /**
     * The package name is resolved inside the runnable. A null or empty name falls back to this
     * app's own package, and the store code comes from GeoInfo at the time the runnable runs.
     */
    public static void openAppInPlay(final String pkgname) {
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String realPkgname = pkgname;
                if(TextUtils.isEmpty(realPkgname)) {
                    realPkgname = IxneVan.PackageHelper.getPackageName(AppContextHolder.getContext());
                }
                IxneVan.Utils.openStore(ActivityHelper.getInstance().activity, realPkgname, GeoInfo.getInstance().getStoreCode());
            }
        });
    }
}
