/*
 * Returns the melleno string as the user agent; the private constructor blocks instantiation.
 */
package welriNia;

public final class UserAgent {
    public static String userAgent() {
        return M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    private UserAgent() {
    }
}
