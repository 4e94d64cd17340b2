/*
 * Holds REPORT_ERROR_KEY, a constant string computed by melleno when the class initializes.
 */
package belteVo;

public class ReportKeys {
    public static final String REPORT_ERROR_KEY = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
}
