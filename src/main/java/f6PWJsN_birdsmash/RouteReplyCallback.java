package f6PWJsN_birdsmash;

/**
 * Receives the reply to a request sent on a named route.
 */
public interface RouteReplyCallback {
    /**
     * Implementations get the whole reply object, not just its body.
     */
    void onReply(W0hLnpr_birdsmash.RouteReply reply);
}
