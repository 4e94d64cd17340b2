package CZmzGE8_birdsmash;

/**
 * Tells the game server that the game consumed an in-app order.
 */
public class ConsumeOrderRequest extends IxvaZa.Envelope<ConsumeOrderRequest.Data> {
    /**
     * Starts empty; the caller fills KKyB6Ix_birdsmash before sending.
     */
    public static class Data {
        public String KKyB6Ix_birdsmash;
    }

    public ConsumeOrderRequest() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        data = new Data();
    }
}
