/*
 * Holds the app and ad unit identifiers used by the ad code as constants. Each one is filled once
 * by StringDecoder.decode in the static block when the class is first loaded, so the values are
 * fixed for the life of the process.
 */
package Welletra;

import M75N6Qx_birdsmash.StringDecoder;

public class AdConfigKeys {
    public static final String TOPON_APP_ID;
    public static final String TOPON_APP_KEY;

    public static final String TOPON_INTERSTITIAL_UNIT_ID;
    public static final String TOPON_REWARD_UNIT_ID;
    public static final String TOPON_BANNER_UNIT_ID;


    public static final String MAX_INTERSTITIAL_UNIT_ID;
    public static final String MAX_REWARD_UNIT_ID;
    public static final String MAX_BANNER_UNIT_ID;

    static {
        
        // Every final field must be assigned exactly once in this block, or the class does not
        // compile; the order of assignment here is free.
        MAX_BANNER_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

        MAX_INTERSTITIAL_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

        MAX_REWARD_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

        TOPON_APP_ID = StringDecoder.decode(new byte[]{}, "");

        TOPON_APP_KEY = StringDecoder.decode(new byte[]{}, "");

        TOPON_BANNER_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

        TOPON_INTERSTITIAL_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

        TOPON_REWARD_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
    }
}
