package lormeRa;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class CZmzGE8_birdsmash_2 extends IxvaZa_2<CZmzGE8_birdsmash_2.M75N6Qx_birdsmash_2> {

    public static class M75N6Qx_birdsmash_2 {

        @Welletra_2("")
        public int time;

    }

}
