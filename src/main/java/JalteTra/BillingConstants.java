/*
 * Holds four string constants, each set by a melleno call when the class loads, and a check that
 * the running app's package name exactly matches either of two further melleno results.
 */
package JalteTra;

import android.content.Context;
import android.text.TextUtils;

public final class BillingConstants {
    public static final String FIRST = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String SECOND = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String THIRD = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    public static final String FOURTH = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public static boolean isKnownPackage(Context context) {
        return TextUtils.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), context.getPackageName())
                || TextUtils.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), context.getPackageName());
    }
}
