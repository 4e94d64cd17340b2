package lormeRa;

import java.util.List;
import java.util.Map;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class M75N6Qx_birdsmash_2 extends Envelope<M75N6Qx_birdsmash_2.CZmzGE8_birdsmash_2> {

    public static class CZmzGE8_birdsmash_2 {
        @Welletra_2("")
        public melleno_2 Jr11Th5_birdsmash = null;

        @Welletra_2("")
        public String dfV5GNy_birdsmash = null;

    }

    public static class Prices {
        @Welletra_2("")
        public List<TNFaZIM_birdsmash_2> QKgWQBr_birdsmash;

        @Welletra_2("")
        public List<TNFaZIM_birdsmash_2> fEwvOIw_birdsmash;

    }

    public static class TNFaZIM_birdsmash_2 {

        @Welletra_2("")
        public String name;

        @Welletra_2("")
        public String dtE4e2r_birdsmash;

    }

    public static class melleno_2 {

        @Welletra_2("")
        public Map<String, Counter> counters;

        @Welletra_2("")
        public Metrics GjX6QZt_birdsmash;

        @Welletra_2("")
        public Prices tTDyjlW_birdsmash;

        @Welletra_2("")
        public Map<String, Map<String, String>> HI6oFQo_birdsmash = null;

        @Welletra_2("")
        public String version;

    }

    public static class Counter {

        @Welletra_2("")
        public int views;

        @Welletra_2("")
        public long duration;

    }

    public static class Metrics {
        @Welletra_2("")
        public float V7K2uUU_birdsmash = 0;
    }

}
