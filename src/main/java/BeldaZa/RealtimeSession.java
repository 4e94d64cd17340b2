package BeldaZa;

/**
 * The realtime session: connecting, ready once the game server's handshake is done, and
 * disconnected when the socket closes or fails. Each change is announced on the IxviNo bus and,
 * in primary mode, on the SolriFen bus.
 */
public class RealtimeSession implements IxviNo.Welletra_2 {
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
    private State state = State.zeeCfG2_birdsmash;

    public static synchronized RealtimeSession getInstance() {
        if (instance == null) {
            instance = new RealtimeSession();
            IxviNo.M75N6Qx_birdsmash_2 bus = IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash();
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.g4ORexg_birdsmash);
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.Qa1enZT_birdsmash);
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.vsH5KKj_birdsmash);
        }
        return instance;
    }

    public void connect() {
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
    public void melleno(IxviNo.melleno_2 type, Object data) {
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
        if (state == newState) {
            return;
        }
        state = newState;
        IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash().M75N6Qx_birdsmash(IxviNo.melleno_2.ee2iapC_birdsmash, newState);
        if (Alraro.AppLifecycleHandler.getInstance().isPrimaryMode()) {
            SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash().M75N6Qx_birdsmash(SolriFen.melleno_2.LaRfk5I_birdsmash, newState);
        }
    }
}
