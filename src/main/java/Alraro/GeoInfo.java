package Alraro;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.appsflyer.AppContextHolder;

import java.util.Locale;

/**
 * Where the player is and which store installed the game.
 */
public class GeoInfo {
    private static final GeoInfo INSTANCE = new GeoInfo();

    public static GeoInfo getInstance() {
        return INSTANCE;
    }

    // The country of the mobile network, else of the device's locale.
    public String getCountryCode() {
        Context context = AppContextHolder.getContext();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony service can be absent, and the ISO code can be empty with no network.
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // Network codes come in lower case. Locale.ROOT keeps the upper-casing independent of the
        // device language. An empty locale country gives "".
        return country.toUpperCase(Locale.ROOT);
    }

    // The package of the store app that installed the game; "" when it is unknown.
    public String getStoreCode() {
        Context context = AppContextHolder.getContext();
        // Null when the installer is unknown, for example when the app was not installed through a
        // store.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
