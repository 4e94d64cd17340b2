package CZmzGE8_birdsmash;

/**
 * Asks the game server to verify an in-app purchase (its JSON, signature and package).
 */
public class lormeRa_2 extends IxvaZa.IxvaZa_2<lormeRa_2.Data> {
    public static class Data {
        public String amh9iCM_birdsmash;
        public String Srjb6oF_birdsmash;
        public String packageName;
    }

    public lormeRa_2() {
        type = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        data = new Data();
    }
}
