package yUyIxvi_birdsmash;

/**
 * A Pomelo message that can't be encoded or decoded.
 */
public class CodecException extends Exception {
    /**
     * Carries only a message, with no cause attached.
     */
    public CodecException(String message) {
        super(message);
    }
}
