/*
 * Gives back the package name of whichever Context is passed.
 */
package IxneVan;

import android.content.Context;

public class PackageHelper {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
