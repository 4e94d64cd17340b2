/*
 * Holds the ad event type labels as string constants, each computed once when the class is
 * initialized by a call to M75N6Qx_birdsmash_2.melleno with its own arguments.
 */
package melleno;

public class AdEventTypes {
    /**
     * The values are fixed after class initialization, so callers can compare against them but
     * never change them.
     */
    public static final String BANNER =         M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String INTERSTITIAL =   M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String VIDEO =          M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String REQUEST =        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String CLICK =          M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String IMPRESSION =     M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String REVENUE =        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
}
