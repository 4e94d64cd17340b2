/*
 * Reports ad events from the AppLovin MAX SDK to several analytics destinations. trackAd reads a
 * MaxAd, maps its network name through mapNetworkName, and sends a product event with revenue, ad
 * unit and creative to AnalyticsLogger. It then hands the event label, format and mapped network
 * to sendEvent. sendEvent joins the event and format into one event name and sends it to
 * com.appsflyer.AdjustTracker. It then finds a class and a static method by name through
 * reflection and calls that method with the app context, event name and network. The only shared
 * state is TAG, which is set once in the static block and used for the error log.
 */
package melleno;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import torbeMex.AnalyticsLogger;

public class AdTracker {
    /**
     * TAG starts as an empty string and is replaced during class initialisation, so every log call
     * in this class sees the value assigned in the static block.
     */
    private static String TAG = "";

    static {
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    // Maps the mediated network name to the name used for reporting; unknown names are logged and kept.
    public static String mapNetworkName(String networkName) {
        // Each branch compares the name against one value from melleno and, on a match, replaces
        // it with its paired value. The first match wins and later branches are skipped. equals is
        // called on the argument, so the network name must not be null.
        if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else if (networkName.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            networkName = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        } else {
            // No branch matched, so the name is logged at error level under TAG after a prefix
            // from melleno, and is returned unchanged.
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") +networkName);
        }

        return networkName;
    }

    /**
     * Called from ad callbacks with an event label and a format label. data must be non-null
     * because its network name, revenue, ad unit ID and creative ID are read before anything is
     * sent. The ad unit ID fills both the placement argument and a later argument of
     * logProductEvent.
     */
    public static void trackAd(String event, String adFormat, MaxAd data) {
        String networkName = mapNetworkName(data.getNetworkName());
        double revenue = data.getRevenue();
        String placement = data.getAdUnitId();
        AnalyticsLogger.logProductEvent(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adFormat, placement,
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                event, revenue, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), data.getAdUnitId(), networkName, data.getCreativeId());

        // sendEvent runs only after the product event has been logged, and it receives the mapped
        // network name rather than the raw one from the SDK.
        sendEvent(adFormat, event, networkName);
    }

    private static void recordEvent(String type, String format) {
    }

    private static void sendEvent(String adFormat, String key, String network) {
        recordEvent(key, adFormat);
        // The event name is the event key, then a separator value from melleno, then the ad
        // format, so the same key and format always give the same name.
        String eventName = key +  M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + adFormat;
        try {
            // Any exception from this call is printed and swallowed, so a failure here does not
            // stop the reflective call below from running.
            com.appsflyer.AdjustTracker.trackEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The class and method are looked up by name at run time. The method must be public
            // and static and take Context, String and String, because invoke passes null as the
            // receiver.
            Class cclass = Class.forName(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            Method m = cclass.getMethod(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), Context.class, String.class, String.class);
            // The arguments are the context from AppContextHolder, the joined event name and the
            // mapped network name, in that order.
            m.invoke(null, com.appsflyer.AppContextHolder.getContext(), eventName,  network);
        } catch (ClassNotFoundException e) {
            // Each failure, whether the class or method cannot be found, cannot be accessed, or
            // throws, is only printed, so the ad callback that started the call continues
            // normally.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
