package torbeMex;

/**
 * 应用标识信息
 */

public class Identifiers {

    public static String getUserId() {
        return IxvaZa_2.melleno(TNFaZIM_birdsmash_2.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }

    public static long getLastSentId() {
        return IxvaZa_2.melleno(TNFaZIM_birdsmash_2.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), -1L);
    }

    public static String getAppKey() {
        return IxvaZa_2.melleno(TNFaZIM_birdsmash_2.getContext(),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
    }
}
