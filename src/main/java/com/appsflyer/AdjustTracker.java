/*
 * Wraps the Adjust SDK for an Android app: init configures and starts Adjust, registers an
 * attribution callback that stores and reports the attributed network, and sends start-up
 * analytics events through torbeMex.AnalyticsLogger. Event tracking maps a caller's event name to
 * an Adjust token through TNFaZIM_birdsmash.AdjustEventTokens, which setExtraParams feeds, and
 * trackAdjustEvent then builds and sends the Adjust event. Shared state lives in static fields and
 * in TNFaZIM_birdsmash.SharedPrefs, read through the context that init registers with
 * AppContextHolder. onResume and onPause pass activity lifecycle calls on to Adjust.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {

    /**
     * Log tag for every Log call in this class except the two in the attribution callback, which
     * pass their own tag.
     */
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    /**
     * Optional outside listener, null by default and set through setOnAttributionChangedListener;
     * the callback built in init passes each attribution on to it when it is non-null.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    // Revenue is only attached when it is non-negative and a currency is given.
    private static boolean trackAdjustEvent(String sdkEventName, String adjustEventToken, double revenue, String currency, String orderId) {
        AdjustEvent adjustEvent = new AdjustEvent(adjustEventToken);
        // Example: trackEvent("x") passes revenue -1 and currency null, so the event goes out with
        // no revenue; revenue 0 with a currency is still attached because the test is >= 0.
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }

        // A null or empty order id is left off the event.
        if (!TextUtils.isEmpty(orderId)) {
            adjustEvent.setOrderId(orderId);
        }

        Adjust.trackEvent(adjustEvent);

        // The debug flag is read from SharedPrefs on every call, and in debug mode one verbose
        // line records the name, token, revenue, currency and order id.
        if (TNFaZIM_birdsmash.SharedPrefs.isDebug(AppContextHolder.getContext())) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + sdkEventName + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + adjustEventToken + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + revenue + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + currency + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + orderId);
        }
        // Returns true whenever it gets this far, so callers see false only when the token lookup
        // in trackEvent or trackEventInfo misses.
        return true;
    }

    public static void init(final Application application, String appToken) {
        // Taken before any setup so the attribution callback can subtract it to measure how long
        // attribution took to arrive; it is final so the anonymous listener can capture it.
        final long start_time = System.currentTimeMillis();

        // Registered first because the callback and the other methods read the context back
        // through AppContextHolder.getContext().
        AppContextHolder.init(application);

        torbeMex.AnalyticsLogger.init(application);

        // With a null token Adjust is neither configured nor started, but the stored-network and
        // attribution reporting below still runs and still calls Adjust.getAttribution.
        if (appToken != null) {
            boolean isDebug = TNFaZIM_birdsmash.SharedPrefs.isDebug(application);
            // The environment string starts at one value and switches to another when the debug
            // flag is set; the same flag turns on verbose Adjust logging below.
            String environment = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
            if (isDebug) {
                environment = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
            }
            AdjustConfig config = new AdjustConfig(application, appToken, environment);
            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }
            // The listener is set on the config before Adjust.onCreate, so it is in place for the
            // first attribution Adjust delivers.
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                    Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + adjustAttribution.network);

                    try {
                        if (!TextUtils.isEmpty(adjustAttribution.network)) {
                            Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + adjustAttribution.network);

                            // Any non-empty network name is stored as is, replacing an earlier
                            // value under this key.
                            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.network);

                            String network = adjustAttribution.network.toLowerCase();
                            if (!TextUtils.isEmpty(network)) {
                                // The lowercased network is compared with one fixed value; for any
                                // other network, and only while the value under a second key is
                                // still empty, that key is written and a status event is logged,
                                // so this fires at most once until the key is cleared.
                                if (!TextUtils.equals(network, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                                    if (TextUtils.isEmpty(TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), ""))) {
                                        TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.network);
                                        torbeMex.AnalyticsLogger.logEventStatus(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.network, true);
                                    }
                                }
                            }
                        }

                        // Forwarding sits inside the first try, so an exception from the outside
                        // listener is printed and the JSON report in the second try still runs.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(adjustAttribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Collects every attribution field into one JSON object, which is then
                        // nested in the report with the elapsed time.
                        JSONObject jsonObject = new JSONObject();
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.trackerToken);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.trackerName);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.network);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.campaign);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.adgroup);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.creative);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.clickLabel);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.adid);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.costType);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.costAmount);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adjustAttribution.costCurrency);

                        // Example: init at 1000 ms and callback at 3500 ms gives 2500; the value
                        // is stored only when positive, but it goes into the report either way.
                        long delay_from_start = System.currentTimeMillis() - start_time;
                        if (delay_from_start > 0) {
                            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), delay_from_start);
                        }

                        JSONObject jsonAttribution = new JSONObject();
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonAttribution, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), delay_from_start);
                        TNFaZIM_birdsmash.SharedPrefs.putJson(jsonAttribution, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonObject);

                        torbeMex.AnalyticsLogger.logEventJson(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonAttribution, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Adjust.onCreate(config);
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        // A stored network is reported directly; otherwise Adjust is asked for its current
        // attribution.
        String storeNetwork = getStoredNetwork();
        if (!TextUtils.isEmpty(storeNetwork)) {
            torbeMex.AnalyticsLogger.logEventStatus(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), storeNetwork, true);
        } else {
            try {
                // getAttribution may return null, in which case network stays empty and no status
                // is logged; the lowercased value is used only for the comparison, and the name is
                // logged in its original case.
                AdjustAttribution attribution = Adjust.getAttribution();
                String network = "";
                if (attribution != null) {
                    network = attribution.network;
                }
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + network);
                if (!TextUtils.isEmpty(network)) {
                    String value = network.toLowerCase();
                    if (!TextUtils.equals(value, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        torbeMex.AnalyticsLogger.logEventStatus(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), network, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            AdjustAttribution attribution = Adjust.getAttribution();
            // Read with default 0L, so this report is skipped until a positive time is stored
            // under this key; when that holds and the network is non-empty, the current
            // attribution is sent again on each init.
            long initializeTime = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 0L);
            if (attribution != null && !TextUtils.isEmpty(attribution.network) && initializeTime > 0) {
                JSONObject jsonObject = new JSONObject();
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.trackerToken);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.trackerName);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.network);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.campaign);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.adgroup);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.creative);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.clickLabel);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.adid);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.costType);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.costAmount);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonObject, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), attribution.costCurrency);

                JSONObject jsonAttribution = new JSONObject();
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonAttribution, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), initializeTime);
                TNFaZIM_birdsmash.SharedPrefs.putJson(jsonAttribution, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonObject);

                torbeMex.AnalyticsLogger.logEventJson(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), jsonAttribution, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Double-brace initialisation creates an anonymous HashMap subclass holding two entries;
        // the second map below carries the Adjust SDK version.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {
            {
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }
        };
        torbeMex.AnalyticsLogger.logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), hashMap);

        HashMap<String, Object> hashMap_pid = new HashMap<String, Object>() {
            {
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Adjust.getSdkVersion());
            }
        };
        torbeMex.AnalyticsLogger.logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), hashMap_pid);
    }

    /**
     * Returns the value under this key, or an empty string when none is stored; init uses it to
     * decide whether to query Adjust for the network.
     */
    public static String getStoredNetwork() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    /**
     * Same read under another key, with an empty string as the default.
     */
    public static String getStoredValue() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    /**
     * Passes session resume and pause straight to Adjust.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    /**
     * Unknown event names are logged at debug level and return false without contacting Adjust;
     * known ones are sent with the mapped token.
     */
    public static boolean trackEvent(String event, double revenue, String currency, String orderId) {
        if (TNFaZIM_birdsmash.AdjustEventTokens.getTokens().containsKey(event)) {
            return trackAdjustEvent(event, TNFaZIM_birdsmash.AdjustEventTokens.getTokens().get(event), revenue, currency, orderId);
        } else {
            Log.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + event);
        }

        return false;
    }

    /**
     * Passes a null order id, which trackAdjustEvent leaves off the event.
     */
    public static boolean trackEvent(String event, double revenue, String currency) {
        return trackEvent(event, revenue, currency, null);
    }

    /**
     * Revenue -1 and null currency make trackAdjustEvent send the event with no revenue.
     */
    public static boolean trackEvent(String event) {
        return trackEvent(event, -1, null, null);
    }

    /**
     * Null is replaced by an empty map, so putTokens never receives null.
     */
    public static void setExtraParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        TNFaZIM_birdsmash.AdjustEventTokens.putTokens(params);
    }

    /**
     * Same lookup and send as trackEvent; the only difference is that a missing name is logged at
     * info level instead of debug.
     */
    public static boolean trackEventInfo(String event, double revenue, String currency, String orderId) {
        if (TNFaZIM_birdsmash.AdjustEventTokens.getTokens().containsKey(event)) {
            return trackAdjustEvent(event, TNFaZIM_birdsmash.AdjustEventTokens.getTokens().get(event), revenue, currency, orderId);
        } else {
            Log.i(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + event);
        }

        return false;
    }

    /**
     * Passes a null order id, as the matching trackEvent overload does.
     */
    public static boolean trackEventInfo(String event, double revenue, String currency) {
        return trackEventInfo(event, revenue, currency, null);
    }

    /**
     * Revenue -1 and null currency mean no revenue is attached.
     */
    public static boolean trackEventInfo(String event) {
        return trackEventInfo(event, -1, null, null);
    }

}
