package BeldaZa;

/**
 * The realtime session: connecting, ready once the game server's handshake is done, and
 * disconnected when the socket closes or fails. Each change is announced on the IxviNo bus and,
 * in primary mode, on the SolriFen bus.
 */
public class RealtimeSession implements IxviNo.EventListener {
    /**
     * Only ready, disconnected and connecting are set in this class.
     */
    public enum State {
        // ready: handshake done
        CgBtGTZ_birdsmash,
        // disconnected
        zeeCfG2_birdsmash,
        // connecting
        ZBkZHbG_birdsmash,
        // handshaking
        r6GRZah_birdsmash
    }

    private static RealtimeSession instance;
    /**
     * A new session counts as disconnected until connect is called.
     */
    private State state = State.zeeCfG2_birdsmash;

    /**
     * Subscribes once, when first created, so bus events sent before the first getInstance are
     * never seen.
     */
    public static synchronized RealtimeSession getInstance() {
        if (instance == null) {
            instance = new RealtimeSession();
            IxviNo.EventBus bus = IxviNo.EventBus.getInstance();
            bus.subscribe(instance, IxviNo.BusEvent.g4ORexg_birdsmash);
            bus.subscribe(instance, IxviNo.BusEvent.Qa1enZT_birdsmash);
            bus.subscribe(instance, IxviNo.BusEvent.vsH5KKj_birdsmash);
        }
        return instance;
    }

    public void connect() {
        // Connecting is announced before the connect call, so a ready or closed event raised
        // during that call comes after it and is not overwritten.
        setState(State.ZBkZHbG_birdsmash);
        ConnectionManager.getInstance().connect();
    }

    public boolean isReady() {
        return state == State.CgBtGTZ_birdsmash;
    }

    public boolean isDisconnected() {
        return state == State.zeeCfG2_birdsmash;
    }

    public State getState() {
        return state;
    }

    @Override
    public void onEvent(IxviNo.BusEvent type, Object data) {
        // Any other event leaves the state as it is.
        switch (type) {
            case g4ORexg_birdsmash:
                setState(State.CgBtGTZ_birdsmash);
                break;
            case Qa1enZT_birdsmash:
            case vsH5KKj_birdsmash:
                setState(State.zeeCfG2_birdsmash);
                break;
        }
    }

    private void setState(State newState) {
        // A repeated state is not announced, so listeners see each change once.
        if (state == newState) {
            return;
        }
        state = newState;
        // The new State is the event's data on both buses.
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.ee2iapC_birdsmash, newState);
        if (Alraro.AppLifecycleHandler.getInstance().isPrimaryMode()) {
            SolriFen.EventBus.getInstance().publish(SolriFen.BusEvent.LaRfk5I_birdsmash, newState);
        }
    }
}
