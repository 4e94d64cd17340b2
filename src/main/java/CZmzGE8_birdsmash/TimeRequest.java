package CZmzGE8_birdsmash;

/**
 * Asks the game server for its time.
 */
public class TimeRequest extends IxvaZa.Envelope<Object> {
    /**
     * Carries no data; the request is only its type.
     */
    public TimeRequest() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }
}
