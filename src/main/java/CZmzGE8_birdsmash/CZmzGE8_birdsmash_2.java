package CZmzGE8_birdsmash;

/**
 * Asks the game server for its time.
 */
public class CZmzGE8_birdsmash_2 extends IxvaZa.IxvaZa_2<Object> {
    public CZmzGE8_birdsmash_2() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }
}
