package ZalneDor;

/**
 * Feature switches. Nothing in this SDK turns them on, so both stay off.
 */
public class melleno_2 {
    private static final melleno_2 INSTANCE = new melleno_2();
    // fall back to the stored attribution when no remote config arrived
    private boolean storedFallback;
    // stop reporting analytics while the game server is unreachable
    private boolean pauseAnalyticsOffline;

    public static melleno_2 W0hLnpr_birdsmash() {
        return INSTANCE;
    }

    public boolean rvZKaim_birdsmash() {
        return storedFallback;
    }

    public boolean IxviNo() {
        return pauseAnalyticsOffline;
    }
}
