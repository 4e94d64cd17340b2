package CZmzGE8_birdsmash;

/**
 * A request the game server takes before the session is ready.
 */
public class Welletra_2 extends IxvaZa.Envelope<Object> {
    public Welletra_2() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }
}
