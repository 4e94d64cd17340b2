/*
 * Reads three stored values through TNFaZIM_birdsmash.SharedPrefs using the context from
 * AppContextHolder; each falls back to a default when nothing is stored: an empty string for the
 * two string getters and -1 for the long.
 */
package torbeMex;

import com.appsflyer.AppContextHolder;

/**
 * 应用标识信息
 */

public class Identifiers {

    public static String getUserId() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public static long getLastSentId() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), -1L);
    }

    public static String getAppKey() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }
}
