package Alraro;

/**
 * The interstitial settings the game server's config gives: the switch is the config's enable
 * flag and the minimum interval, in seconds, its rate.
 */
public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Both values come from AppLifecycleHandler, so they change whenever its config does.
     */
    public boolean getInterstitialPolicy() {
        return AppLifecycleHandler.getInstance().isReady();
    }

    public float getInterstitialIntervalSeconds() {
        return AppLifecycleHandler.getInstance().getRate();
    }
}
