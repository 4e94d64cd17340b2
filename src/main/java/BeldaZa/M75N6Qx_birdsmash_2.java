package BeldaZa;

/**
 * The realtime session: connecting, ready once the game server's handshake is done, and
 * disconnected when the socket closes or fails. Each change is announced on the IxviNo bus and,
 * in primary mode, on the SolriFen bus.
 */
public class M75N6Qx_birdsmash_2 implements IxviNo.Welletra_2 {
    public enum M75N6Qx_birdsmash_3 {
        // ready: handshake done
        CgBtGTZ_birdsmash,
        // disconnected
        zeeCfG2_birdsmash,
        // connecting
        ZBkZHbG_birdsmash,
        // handshaking
        r6GRZah_birdsmash
    }

    private static M75N6Qx_birdsmash_2 instance;
    private M75N6Qx_birdsmash_3 state = M75N6Qx_birdsmash_3.zeeCfG2_birdsmash;

    public static synchronized M75N6Qx_birdsmash_2 nCieJdz_birdsmash() {
        if (instance == null) {
            instance = new M75N6Qx_birdsmash_2();
            IxviNo.M75N6Qx_birdsmash_2 bus = IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash();
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.g4ORexg_birdsmash);
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.Qa1enZT_birdsmash);
            bus.M75N6Qx_birdsmash(instance, IxviNo.melleno_2.vsH5KKj_birdsmash);
        }
        return instance;
    }

    public void connect() {
        setState(M75N6Qx_birdsmash_3.ZBkZHbG_birdsmash);
        ConnectionManager.getInstance().connect();
    }

    public boolean z35vR4t_birdsmash() {
        return state == M75N6Qx_birdsmash_3.CgBtGTZ_birdsmash;
    }

    public boolean Jjrbjlk_birdsmash() {
        return state == M75N6Qx_birdsmash_3.zeeCfG2_birdsmash;
    }

    public M75N6Qx_birdsmash_3 RsGoGUW_birdsmash() {
        return state;
    }

    @Override
    public void melleno(IxviNo.melleno_2 type, Object data) {
        switch (type) {
            case g4ORexg_birdsmash:
                setState(M75N6Qx_birdsmash_3.CgBtGTZ_birdsmash);
                break;
            case Qa1enZT_birdsmash:
            case vsH5KKj_birdsmash:
                setState(M75N6Qx_birdsmash_3.zeeCfG2_birdsmash);
                break;
        }
    }

    private void setState(M75N6Qx_birdsmash_3 newState) {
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
