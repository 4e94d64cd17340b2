/*
 * Wraps the Adjust SDK for the app. init calls settings.AppConfig.init and
 * analytics.EventLogger.init first, starts Adjust only when a token is given, and pushes each
 * attribution update into app settings and the event logger. The event methods look an event name
 * up in the token map from settings.AppConfig and send an AdjustEvent with optional revenue and
 * order id, returning false when the name has no entry. Most methods read their context through
 * settings.AppConfig.getContext(). onResume and onPause forward the activity lifecycle to Adjust.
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

public class KT9A98k_birdsmash_2 {
    /**
     * Tag for this class's log calls; the attribution log inside the listener passes its own tag
     * instead.
     */
    private static String TAG;
    /**
     * Extra app-wide listener, null until setOnAttributionChangedListener is called, and run after
     * each attribution update has been stored.
     */
    private static OnAttributionChangedListener onAttributionChangedListener;

    static {
        TAG = "";
        TAG = strings.StringDecoder.decode(new byte[]{}, "");
        onAttributionChangedListener = null;
    }

    /**
     * Sends one Adjust event with the given token. Revenue is attached only when revenue is at
     * least zero and currency is non-empty, so the -1 passed by the short overloads means no
     * revenue; 0.99 with an empty currency also goes out without revenue. Returns true once
     * trackEvent has been called.
     */
    private static boolean KT9A98k_birdsmash(String eventName, String adjustEventToken, double revenue, String currency, String orderId){
        AdjustEvent event = new AdjustEvent(adjustEventToken);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            event.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            event.setOrderId(orderId);
        }

        Adjust.trackEvent(event);

        // The full event detail is logged only when settings.AppSettings reports debug mode.
        if (settings.AppSettings.isDebug(settings.AppConfig.getContext())) {
            Log.v(TAG, strings.StringDecoder.decode(new byte[]{}, "") + eventName + strings.StringDecoder.decode(new byte[]{}, "")
                    + adjustEventToken + strings.StringDecoder.decode(new byte[]{}, "") + revenue + strings.StringDecoder.decode(new byte[]{}, "")
                    + currency + strings.StringDecoder.decode(new byte[]{}, "") + orderId);
        }

        return true;
    }

    /**
     * With a null adjustToken, Adjust is never started, but the stored-network lookup and both
     * init log events below still run.
     */
    public static void init(Application application, String adjustToken) {

        settings.AppConfig.init(application);
        analytics.EventLogger.init(application);

        if (adjustToken != null) {
            boolean isDebug = settings.AppSettings.isDebug(application);
            // The Adjust environment string is picked by the same debug flag that turns on verbose
            // Adjust logging.
            String environment = isDebug ? strings.StringDecoder.decode(new byte[]{}, "") : strings.StringDecoder.decode(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(application, adjustToken, environment);

            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {

                    // Storing the network and logging the full attribution sit in separate try
                    // blocks, so a failure in the first does not stop the second.
                    try {
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, "") + attribution.network);
                            settings.AppSettings.putString(settings.AppConfig.getContext(), strings.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                            String network = attribution.network.toLowerCase();
                            // The network is copied to a second key and set as a logger property
                            // only while that key is still empty and the lowercased name differs
                            // from one fixed value, so the first qualifying network is kept and
                            // later changes leave it alone.
                            if (!TextUtils.isEmpty(network) && !TextUtils.equals(network, strings.StringDecoder.decode(new byte[]{}, "")) && TextUtils.isEmpty(settings.AppSettings.getString(settings.AppConfig.getContext(), strings.StringDecoder.decode(new byte[]{}, ""), ""))) {
                                settings.AppSettings.putString(settings.AppConfig.getContext(), strings.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                                analytics.EventLogger.setProperty(strings.StringDecoder.decode(new byte[]{}, ""), attribution.network, true);
                            }

                        }

                        // The caller's listener runs inside the same try, so any exception it
                        // throws is caught and printed rather than propagated into Adjust.
                        if (onAttributionChangedListener != null)
                            onAttributionChangedListener.onAttributionChanged(attribution);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Attribution fields that are null go in as null values, which HashMap
                        // allows.
                        Map<String, Object> ret = new HashMap<>();

                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.trackerToken);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.trackerName);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.campaign);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.adgroup);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.creative);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.clickLabel);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.adid);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.costType);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.costAmount);
                        ret.put(strings.StringDecoder.decode(new byte[]{}, ""), attribution.costCurrency);

                        analytics.EventLogger.logEvent(strings.StringDecoder.decode(new byte[]{}, ""), ret, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Starts Adjust with this config, so the listener above only fires when a token was
            // given.
            Adjust.onCreate(config);
        }

        Log.v(TAG, strings.StringDecoder.decode(new byte[]{}, ""));
        // A network already stored in settings takes precedence; Adjust's current attribution is
        // read only when that value is empty.
        String networkFromCloud = KT9A98k_birdsmash();

        if (!TextUtils.isEmpty(networkFromCloud)) {
            analytics.EventLogger.setProperty(strings.StringDecoder.decode(new byte[]{}, ""), networkFromCloud, true);
        } else {

            try {
                // getAttribution can return null before any attribution is known, in which case
                // networkName falls back to "".
                AdjustAttribution adjustNetwork = Adjust.getAttribution();
                String networkName = adjustNetwork != null ? adjustNetwork.network : "";
                Log.v(TAG, strings.StringDecoder.decode(new byte[]{}, "") + networkName);

                if (!TextUtils.isEmpty(networkName)) {
                    String network = networkName.toLowerCase();
                    if (!TextUtils.equals(network, strings.StringDecoder.decode(new byte[]{}, ""))) {
                        analytics.EventLogger.setProperty(strings.StringDecoder.decode(new byte[]{}, ""), networkName, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each double-brace map is an anonymous HashMap subclass holding two fixed entries.
        HashMap<String, Object> initLogParams = new HashMap<String, Object>() {{
            put(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""));
            put(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""));
        }};

        analytics.EventLogger.log(strings.StringDecoder.decode(new byte[]{}, ""), initLogParams);

        HashMap<String, Object> adjustVersionParam = new HashMap<String, Object>() {{
            put(strings.StringDecoder.decode(new byte[]{}, ""), strings.StringDecoder.decode(new byte[]{}, ""));
            put(strings.StringDecoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
        }};

        analytics.EventLogger.log(strings.StringDecoder.decode(new byte[]{}, ""), adjustVersionParam);
    }

    /**
     * Reads one settings key, passing "" as the default.
     */
    public static String KT9A98k_birdsmash() {
        return settings.AppSettings.getString(settings.AppConfig.getContext(), strings.StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Same as the method above but for a different key.
     */
    public static String enryMW5_birdsmash() {
        return settings.AppSettings.getString(settings.AppConfig.getContext(), strings.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener onChanged) {
        onAttributionChangedListener = onChanged;
    }

    /**
     * Unknown event names are logged at debug level and return false. An entry whose value is null
     * still passes containsKey and sends a null token.
     */
    public static boolean KT9A98k_birdsmash(String eventName, double revenue, String currency, String orderId){
        Map<String, String> map = settings.AppConfig.getEventTokenMap();

        if (map.containsKey(eventName)) {
            String adjustEventToken = map.get(eventName);
            return KT9A98k_birdsmash(eventName, adjustEventToken, revenue, currency, orderId);
        } else {
            Log.d(TAG, strings.StringDecoder.decode(new byte[]{}, "") + eventName);
        }

        return false;
    }

    /**
     * Same as the four-argument form with no order id.
     */
    public static boolean KT9A98k_birdsmash(String eventName, double revenue, String currency){
        return KT9A98k_birdsmash(eventName, revenue, currency, null);
    }

    /**
     * Passing -1 as revenue means the event is sent without revenue.
     */
    public static boolean enryMW5_birdsmash(String eventName) {
        return KT9A98k_birdsmash(eventName, -1, null, null);
    }

    /**
     * A null map is replaced by an empty one so setCustomParams never receives null.
     */
    public static void KT9A98k_birdsmash(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        settings.AppConfig.setCustomParams(params);
    }

    /**
     * Same lookup as the debug-logging overload, except unknown names are logged at info level.
     */
    public static boolean enryMW5_birdsmash(String eventName, double revenue, String currency, String orderId){
        Map<String, String> map = settings.AppConfig.getEventTokenMap();

        if (map.containsKey(eventName)) {
            String adjustEventToken = map.get(eventName);
            return KT9A98k_birdsmash(eventName, adjustEventToken, revenue, currency, orderId);
        } else {
            Log.i(TAG, strings.StringDecoder.decode(new byte[]{}, "") + eventName);
        }

        return false;
    }

    public static boolean enryMW5_birdsmash(String eventName, double revenue, String currency){
        return enryMW5_birdsmash(eventName, revenue, currency, null);
    }

    /**
     * Sends the event with no revenue, currency or order id.
     */
    public static boolean ZwfmVqp_birdsmash(String eventName) {
        return enryMW5_birdsmash(eventName, -1, null, null);
    }
}
