/*
 * Builds an envelope whose type is fixed by the constructor and whose Data starts with all four
 * fields null, for the caller to fill before sending.
 */
package CZmzGE8_birdsmash;

/**
 * Asks the game server to verify a subscription purchase.
 */
public class VerifySubscriptionRequest extends IxvaZa.Envelope<VerifySubscriptionRequest.Data> {
    public static class Data {
        public String orderId;
        public String packageName;
        public String ezPl5QY_birdsmash;
        public String EH9y7tQ_birdsmash;
    }

    public VerifySubscriptionRequest() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        data = new Data();
    }
}
