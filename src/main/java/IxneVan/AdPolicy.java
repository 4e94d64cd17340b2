package IxneVan;

/**
 * Whether interstitials may show under the given policy (the config's switch).
 */
public class AdPolicy {
    /**
     * The result is the switch itself: false blocks every interstitial.
     */
    public static boolean isAllowed(boolean policy) {
        return policy;
    }
}
