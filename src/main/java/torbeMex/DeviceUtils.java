/*
 * Gathers device and app facts for callers: a secure setting, manufacturer and model, a device
 * identifier, network type and connectivity, screen resolution, a root check and a digest of the
 * app's signing certificate. Every method is static and keeps no state, so no call order is
 * needed. Setting keys, service names, paths, command parts and algorithm names all come from
 * M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno calls. isRooted is the only caller of the private
 * runCommand helper.
 */
package torbeMex;

import com.appsflyer.AppContextHolder;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

class DeviceUtils {
    // Reads a secure setting; falls back to a default value when it is empty or unreadable.
    public static String getSecureSetting(Context context) {
        try {
            // Both the key and the fallback come from melleno calls, and any exception (for
            // example a null context) returns the same fallback as an empty value.
            String value = Settings.Secure.getString(context.getContentResolver(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""));
            if (TextUtils.isEmpty(value)) {
                return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "");
            }
            return value;
        } catch (Exception e) {
            return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "");
        }
    }

    public static String getManufacturer() {
        // Manufacturer and model both pass through the same trimDeviceName step, so their
        // formatting matches.
        return TNFaZIM_birdsmash.SharedPrefs.trimDeviceName(Build.MANUFACTURER);
    }

    public static String getModel() {
        return TNFaZIM_birdsmash.SharedPrefs.trimDeviceName(Build.MODEL);
    }

    public static String getDeviceIdentifier(Context context) {
        return TNFaZIM_birdsmash.SharedPrefs.getDeviceId(context);
    }

    // Returns the type of the active network, or -1 if there is none.
    public static int getActiveNetworkType(Context context) {
        // The service is cast to ConnectivityManager, so a service of another type would throw
        // ClassCastException rather than return -1.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""));
        if (cm == null) {
            return -1;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return -1;
        }
        return activeNetwork.getType();
    }

    // Checks build tags, a set of file paths and the output of a command.
    public static boolean isRooted() {
        // The three checks run in order and the first match returns true, so later checks run only
        // when earlier ones find nothing.
        String str = Build.TAGS;
        if (str != null && str.contains(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""))) {
            return true;
        }
        // Ten candidate paths are checked; any one that exists is enough.
        String[] arrStr = new String[]{M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "")};
        // An exception from exists() is printed and ends the path loop early, and control falls
        // through to the command check.
        try {
            for (String path : arrStr) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True only when the command starts and prints at least one line; a failed start (null) or
        // empty output gives false.
        ArrayList<String> executedCommands = runCommand(new String[]{M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "")});
        return executedCommands != null && executedCommands.size() > 0;
    }

    // Runs the command and collects its output lines; null if it could not be started.
    private static ArrayList<String> runCommand(String[] arrStr) {
        Process process;
        ArrayList<String> inLines = new ArrayList<>();
        try {
            // A failed start returns null, which callers can tell apart from an empty list meaning
            // the command ran but printed nothing.
            process = Runtime.getRuntime().exec(arrStr);
        } catch (Exception e) {
            return null;
        }
        new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader osRes = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // Lines are read until end of stream; a read error returns the lines gathered so far, and
        // the process is destroyed on both paths.
        while (true) {
            try {
                String inLine = osRes.readLine();
                if (inLine == null) {
                    process.destroy();
                    return inLines;
                }
                inLines.add(inLine);
            } catch (Exception e2) {
                e2.printStackTrace();
                process.destroy();
                return inLines;
            }
        }
    }

    @TargetApi(21)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""));
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }
        // The active network must exist and be available before any network is scanned, so a
        // missing active network returns false even if another network is connected.
        if (!activeNetwork.isAvailable()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Network type 17 is skipped when looking for a connected network.
            for (Network activeNetwork2 : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(activeNetwork2);
                if (networkInfo != null && networkInfo.getType() != 17 && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            // Below API 21 any connected entry counts, with no type filter; a null array gives
            // false.
            NetworkInfo[] netInfos = connectivityManager.getAllNetworkInfo();
            if (netInfos == null) {
                return false;
            }
            int length = netInfos.length;
            int i = 0;
            while (i < length) {
                // The index advances only past entries that are not connected, so the first
                // connected entry returns true.
                if (!netInfos[i].isConnected()) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getScreenResolution(Context context) {
        // getRealMetrics reports the full display size, and the result is width, a separator from
        // melleno, then height, so 1080 and 2340 give "1080", the separator and "2340".
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""))).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "") + displayMetrics.heightPixels;
    }

    // Same as getSecureSetting, using the application context.
    public static String getSecureSettingFromAppContext() {
        // A null application context makes getContentResolver throw, which the catch turns into
        // the fallback value.
        try {
            String value = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""));
            if (TextUtils.isEmpty(value)) {
                return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "");
            }
            return value;
        } catch (Exception e) {
            return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "");
        }
    }

    // Base64 digest of the app's signing certificate; empty in debug builds or on failure.
    public static String getSignatureHash() {
        String signatureDigest = null;
        // The debug check runs before any package lookup, so debug builds always return an empty
        // string.
        if (TNFaZIM_birdsmash.SharedPrefs.isDebug(AppContextHolder.getContext())) {
            return "";
        }
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return "";
            }
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES; if the package is not found,
                // packageInfo stays null and the next line's exception ends in the outer catch,
                // returning an empty string.
                packageInfo = packageManager.getPackageInfo(packageName, 64);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
            // Only the first signature is hashed, even when the package has several.
            byte[] byteArray = packageInfo.signatures[0].toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(byteArray);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], ""));
            } catch (CertificateException e12) {
                e12.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e13) {
                e13.printStackTrace();
            }
            try {
                try {
                    // Base64 flag 2 is NO_WRAP, so the digest has no line breaks; if getEncoded
                    // fails, signatureDigest stays null and null is returned rather than an empty
                    // string.
                    signatureDigest = Base64.encodeToString(MessageDigest.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[0], "")).digest(c.getEncoded()), 2);
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            }
            return signatureDigest;
        } catch (Exception e14) {
            return "";
        }
    }
}
