package lormeRa;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class CZmzGE8_birdsmash_2 extends Envelope<CZmzGE8_birdsmash_2.M75N6Qx_birdsmash_2> {

    public static class M75N6Qx_birdsmash_2 {

        @Welletra_2("")
        public int time;

    }

}
