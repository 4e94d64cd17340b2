/*
 * Response envelope whose body wraps a Config plus one string. Config groups a map of named
 * counters, a metrics object, two label lists and a nested map of strings. Counter is reused by
 * UserResponse and Config by SettingsResponse, so changes to them reach those responses too.
 */
package lormeRa;

import java.util.List;
import java.util.Map;

import IxvaZa.Envelope;
import wvYHhD1_birdsmash.Welletra_2;

public class ProfileResponse extends Envelope<ProfileResponse.ConfigWrapper> {

    public static class ConfigWrapper {
        @Welletra_2("")
        public Config Jr11Th5_birdsmash = null;

        @Welletra_2("")
        public String dfV5GNy_birdsmash = null;

    }

    public static class Prices {
        @Welletra_2("")
        public List<Label> QKgWQBr_birdsmash;

        @Welletra_2("")
        public List<Label> fEwvOIw_birdsmash;

    }

    public static class Label {

        @Welletra_2("")
        public String name;

        @Welletra_2("")
        public String dtE4e2r_birdsmash;

    }

    public static class Config {

        @Welletra_2("")
        public Map<String, Counter> counters;

        @Welletra_2("")
        public Metrics GjX6QZt_birdsmash;

        @Welletra_2("")
        public Prices tTDyjlW_birdsmash;

        /**
         * A two-level map from an outer key to an inner map of string to string, left null until
         * assigned.
         */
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
