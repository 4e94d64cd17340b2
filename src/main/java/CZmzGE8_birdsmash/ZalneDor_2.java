package CZmzGE8_birdsmash;

/**
 * Asks the game server to verify a subscription purchase.
 */
public class ZalneDor_2 extends IxvaZa.IxvaZa_2<ZalneDor_2.Data> {
    public static class Data {
        public String orderId;
        public String packageName;
        public String ezPl5QY_birdsmash;
        public String EH9y7tQ_birdsmash;
    }

    public ZalneDor_2() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        data = new Data();
    }
}
