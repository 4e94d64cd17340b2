package CZmzGE8_birdsmash;

/**
 * Asks the game server to verify an in-app purchase (its JSON, signature and package).
 */
public class VerifyPurchaseRequest extends IxvaZa.Envelope<VerifyPurchaseRequest.Data> {
    /**
     * Starts empty; the caller fills all three fields before sending the request.
     */
    public static class Data {
        public String amh9iCM_birdsmash;
        public String Srjb6oF_birdsmash;
        public String packageName;
    }

    public VerifyPurchaseRequest() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        data = new Data();
    }
}
