/*
 * Collects device and app facts for the rest of the program: identifiers (Android ID, Adjust ADID,
 * UTDID, a stored device id), manufacturer and model, network state, screen size, a root check and
 * a hash of the app's signing certificate. Every method is static, and the only state they share
 * is what they read from and write to TNFaZIM_birdsmash.SharedPrefs. getAndroidIdFromApp,
 * getStoredValue, getUtdid, getSigningCertHash and getHashedSuffix take their Context from
 * AppContextHolder.getContext() rather than from a parameter. Hashing runs from hashString to
 * hashBytes, then to digest and toHex. getHashedSuffix builds on that chain and caches its
 * one-character result, which isValidHexSuffix can check.
 */
package IxneVan;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppContextHolder;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *util함수
 *</p>
 */
public class DeviceUtils {

    /**
     * Lowercase hex alphabet indexed by a 4-bit value from 0 to 15. toHex uses it to render
     * digests, and isValidHexSuffix uses it as the set of allowed characters, so uppercase letters
     * are rejected there.
     */
    protected static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };


    /**
     * Reads a secure setting through the given Context. An empty or missing value and any
     * exception both produce the same fallback string from melleno.
     */
    public static String getAndroidId(Context context) {
        try {
            String s = Settings.Secure.getString(context.getContentResolver(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            if (TextUtils.isEmpty(s)) {
                return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
            }
            return s;
        } catch (Exception e) {
            return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        }
    }


    public static String getManufacturer() {
        return TNFaZIM_birdsmash.SharedPrefs.trimDeviceName(Build.MANUFACTURER);
    }
    public static String getModel() {
        return TNFaZIM_birdsmash.SharedPrefs.trimDeviceName(Build.MODEL);
    }
    public static String getDeviceIdentifier(Context context) {
        return TNFaZIM_birdsmash.SharedPrefs.getDeviceId(context);
    }
    /**
     * Returns the ConnectivityManager type constant of the active network. It returns -1 when no
     * manager is available or there is no active network, so -1 covers both offline and unknown.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (cm == null) {
            return -1;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        return networkInfo.getType();
    }

    /**
     * Reports root through three checks in order, stopping at the first hit: the build tags
     * contain a marker string, any of ten file paths exists, or a command run through runCommand
     * prints at least one line. It returns false only when all three checks fail.
     */
    public static boolean isRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            return true;
        }

        String[] paths = { M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
        };
        try {
            for (String path : paths) {
                // File.exists returns false for a path that is not present. The catch covers
                // runtime exceptions such as SecurityException, and after one the command check
                // still runs.
                if ((new File(path)).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // runCommand returns null when the process cannot start, so a command that fails to launch
        // counts as not rooted here. Any output line at all counts as rooted, whatever its
        // content.
        ArrayList<String> results = runCommand(new String[] {M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")});
        if (results != null && results.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Starts the command and collects each line of its standard output until EOF, then destroys
     * the process. It returns null only when exec throws, and a read error keeps the lines
     * gathered before it.
     */
    private static ArrayList<String> runCommand(String[] command) {
        ArrayList<String> results = new ArrayList<String>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter os = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
        try {
            String line;
            // readLine blocks until the process writes a line or closes its output, so the caller
            // waits for the command to finish or close stdout.
            while ((line = reader.readLine()) != null) {
                results.add(line);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        process.destroy();
        return results;
    }
    /**
     * 네트워크 연결 여부 확인
     *
     * @param context context
     * @return true : 네트워크 연결되었다.
     *
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        // Returns false as soon as there is no manager, no active network, or the active network
        // is not available. Only after these checks pass are all networks scanned.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (cm == null) {
            return false;
        }
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null) {
            return false;
        }
        boolean isAvailable = netInfo.isAvailable();
        if (!isAvailable) {
            return false;
        }
        boolean isConnected = false;
        // From Lollipop on, every known network is checked and VPN networks are skipped, so a VPN
        // alone does not count. For example, Wi-Fi CONNECTED plus a VPN gives true, while an
        // available VPN as the only network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo info = cm.getNetworkInfo(network);
                if (info != null && info.getType() != ConnectivityManager.TYPE_VPN
                        && info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    isConnected = true;
                    break;
                }
            }
        } else {
            // Older releases use the getAllNetworkInfo list. A null array means false, and the
            // first entry reporting isConnected ends the loop.
            NetworkInfo[] netInfos = cm.getAllNetworkInfo();
            if (netInfos == null) {
                return false;
            } else {
                for (NetworkInfo info : netInfos) {
                    if (info.isConnected()) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }

        return isConnected;
    }
    /**
     * 해당하는 디바이스의 해상도 반환 해준다.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        // getRealMetrics measures the full display including system bars. A 1080 by 2400 panel
        // therefore yields w=1080 and h=2400 even when bars take part of the screen.
        wm.getDefaultDisplay().getRealMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // The result is the width, then the separator string from melleno, then the height, in
        // pixels for the current orientation.
        return w + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + h;
    }


    /**
     * Same lookup and fallback as getAndroidId, but through the Context held by AppContextHolder.
     * If that Context is null, the resulting exception ends in the fallback string.
     */
    public static String getAndroidIdFromApp() {
        try {
            String s = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            if (TextUtils.isEmpty(s)) {
                return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
            }
            return s;
        } catch (Exception e) {
            return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        }
    }

    /**
     * Reads a string preference under a key from melleno, with the empty string as the default
     * when nothing is stored.
     */
    public static String getStoredValue() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    /**
     * Builds a two-entry map of the Adjust ADID and the Android ID under keys from melleno.
     * HashMap keeps a null ADID as a value, while any exception makes the method return null
     * instead of a map.
     */
    public static Map<String, String> getTrackingIds() {
        try {
            String adid = Adjust.getAdid();
            String androidId = getAndroidIdFromApp();
            Map<String, String> map = new HashMap<>();
            map.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), adid);
            map.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), androidId);
            return map;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppContextHolder.getContext());
    }

    /**
     * Returns the Base64 digest, without line wrapping, of the first signing certificate. It
     * returns the empty string when SharedPrefs.isDebug reports true, when there is no Context, or
     * on any unexpected exception.
     */
    public static String getSigningCertHash() {
        if(TNFaZIM_birdsmash.SharedPrefs.isDebug(AppContextHolder.getContext())) {
            return "";
        }
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return "";
            }
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = null;
            try {
                // If the package lookup fails, packageInfo stays null and the next statement
                // throws, which the outer catch turns into the empty string.
                packageInfo = packageManager.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed, so an app with several signers is identified by
            // that one alone.
            Signature cert = signatures[0];
            InputStream input = new ByteArrayInputStream(cert.toByteArray());

            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }

            X509Certificate c = null;
            try {
                // A failed factory lookup or parse leaves cf or c null. The NullPointerException
                // that follows also falls through to the outer catch and returns "".
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }

            String hexString = null;
            try {
                // Despite its name, hexString holds Base64 text. If the digest algorithm is
                // unknown or the certificate cannot be encoded, it stays null and the method
                // returns null rather than "".
                MessageDigest md = MessageDigest.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }

            return hexString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex. A null
     * value throws on getBytes.
     */
    public static String hashString(String value) {
        byte[] source = value.getBytes();
        return hashBytes(source);
    }

    public static String hashBytes(byte[] value) {
        byte[] digest = digest(value);
        String result = toHex(digest);
        return result;
    }

    /**
     * Returns the raw digest bytes of the string without converting them to hex.
     */
    private static byte[] digestString(String value) {
        byte[] source = value.getBytes();
        return digest(source);
    }

    /**
     * Returns the input array itself when the algorithm named by melleno is unavailable. In that
     * case hashBytes returns the hex of the original bytes rather than of a hash.
     */
    private static byte[] digest(byte[] value) {
        byte[] result = value;
        try {
            MessageDigest digest = MessageDigest.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            digest.update(value);
            result = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes two characters per byte, high nibble first. The >>> shift acts on the byte widened to
     * int, and the 0x0F mask keeps the index in 0 to 15 even for negative bytes. For example,
     * (byte)0xAB gives 'a','b' and (byte)-1 gives 'f','f', and empty input yields "".
     */
    private static String toHex(byte[] value) {
        char[] digits = HEX_DIGITS;
        char[] buf = new char[value.length * 2];
        int i = 0;
        for (byte b : value) {
            buf[i++] = digits[(b >>> 4) & 0x0F];
            buf[i++] = digits[b & 0x0F];
        }
        String result = new String(buf);
        return result;
    }

    /**
     * Returns the cached one-character suffix from preferences. On first use it computes the
     * suffix from the Android ID hash and stores it, so later calls skip hashing.
     */
    public static String getHashedSuffix() {
        String hashedSuffix = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(hashedSuffix)) {
            String androidId = getAndroidIdFromApp();
            hashedSuffix = hashString(androidId);
            if (TextUtils.isEmpty(hashedSuffix)) {
                return "";
            }
            // Keeps only the last hex character, so the suffix is one of 16 values; for example, a
            // hash ending in "7e" stores "e". toLowerCase leaves it unchanged because toHex
            // already emits lowercase.
            hashedSuffix = hashedSuffix.substring(hashedSuffix.length() - 1).toLowerCase();
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), hashedSuffix);
        }
        return hashedSuffix;
    }

    /**
     * Accepts an empty or null suffix and rejects anything longer than two characters. Otherwise
     * every character must be in HEX_DIGITS, so "0f" passes, "A" fails because only lowercase
     * letters are listed, and "abc" fails on length.
     */
    public static boolean isValidHexSuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return true;
        }
        if (suffix.length() > 2) {
            return false;
        }
        String hexChars = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < suffix.length(); i++) {
            char c = suffix.charAt(i);
            if (!hexChars.contains(String.valueOf(c))) {
                return false;
            }
        }
        return true;
    }

}
