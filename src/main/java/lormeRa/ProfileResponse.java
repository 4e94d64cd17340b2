package lormeRa;

import java.util.List;
import java.util.Map;

import IxvaZa.IxvaZa_2;
import wvYHhD1_birdsmash.Welletra_2;

public class ProfileResponse extends IxvaZa_2<ShopResponse.ShopWrapper> {

    public static class ConfigWrapper {
        @Welletra_2("")
        public Config config = null;

        @Welletra_2("")
        public String name = null;

    }

    public static class Prices {
        @Welletra_2("")
        public List<Label> primary;

        @Welletra_2("")
        public List<Label> secondary;

    }

    public static class Label {

        @Welletra_2("")
        public String name;

        @Welletra_2("")
        public String key;

    }

    public class Config {

        @Welletra_2("")
        public Map<String, Counter> counters;

        @Welletra_2("")
        public Metrics metrics;

        @Welletra_2("")
        public Prices prices;

        @Welletra_2("")
        public Map<String, Map<String, String>> extras = null;

        @Welletra_2("")
        public String version;

    }

    public class Counter {

        @Welletra_2("")
        public int views;

        @Welletra_2("")
        public long duration;

    }

    public class Metrics {
        @Welletra_2("")
        public float score = 0;
    }

}
