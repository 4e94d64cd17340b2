package f6PWJsN_birdsmash;

/**
 * Receives the reply to a request sent on a named route.
 */
public interface melleno_2 {
    void M75N6Qx_birdsmash(W0hLnpr_birdsmash.melleno_2 reply);
}
