package IxneVan;

/**
 * Starts the SDK's services once the game asks for it: the realtime connection and its session
 * for both SDK sets, then the set in force (the primary set's server time and orders, or the
 * secondary set's reconnects, attribution and timer).
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private boolean started;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * The flag makes repeated calls return at once, so services are set up only once.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        // The connection is set up before the session is created, and the session before the set's
        // services. connect comes last, so every listener is in place before the first connection
        // event.
        BeldaZa.ConnectionManager.getInstance().init();
        BeldaZa.RealtimeSession session = BeldaZa.RealtimeSession.getInstance();
        if (Alraro.AppLifecycleHandler.getInstance().isPrimaryMode()) {
            ZalneDor.TimeSync.getInstance().init();
            // Only getInstance is called here, for the instance it creates.
            ZalneDor.OrderManager.getInstance();
        } else {
            BeldaZa.ReconnectScheduler.getInstance().init();
            CytaTia.AttributionHandler.getInstance().init();
            CytaTia.ElapsedTimer.getInstance().init();
        }
        session.connect();
    }
}
