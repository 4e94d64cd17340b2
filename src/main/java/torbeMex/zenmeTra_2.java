package torbeMex;

import com.appsflyer.BraveLin_2;

/**
 * 应用标识信息
 */

public class zenmeTra_2 {

    public static String Xlmipxv_birdsmash() {
        return TNFaZIM_birdsmash.Welletra_2.melleno(BraveLin_2.CZmzGE8_birdsmash(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public static long Ag9LTdX_birdsmash() {
        return TNFaZIM_birdsmash.Welletra_2.melleno(BraveLin_2.CZmzGE8_birdsmash(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), -1L);
    }

    public static String jb6EIa9_birdsmash() {
        return TNFaZIM_birdsmash.Welletra_2.melleno(BraveLin_2.CZmzGE8_birdsmash(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }
}
