package ZalneDor;

/**
 * Feature switches. Nothing in this SDK turns them on, so both stay off.
 */
public class FeatureSwitches {
    /**
     * Both fields default to false and have no setters here, so both getters always return false.
     */
    private static final FeatureSwitches INSTANCE = new FeatureSwitches();
    // fall back to the stored attribution when no remote config arrived
    private boolean storedFallback;
    // stop reporting analytics while the game server is unreachable
    private boolean pauseAnalyticsOffline;

    public static FeatureSwitches getInstance() {
        return INSTANCE;
    }

    public boolean useStoredFallback() {
        return storedFallback;
    }

    public boolean pauseAnalyticsOffline() {
        return pauseAnalyticsOffline;
    }
}
