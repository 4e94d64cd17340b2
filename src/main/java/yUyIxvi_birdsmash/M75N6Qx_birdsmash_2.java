package yUyIxvi_birdsmash;

/**
 * A Pomelo message that can't be encoded or decoded.
 */
public class M75N6Qx_birdsmash_2 extends Exception {
    public M75N6Qx_birdsmash_2(String message) {
        super(message);
    }
}
