package rvZKaim_birdsmash;

/**
 * The secondary set's settings reply: the remote config, the account id, a time and a token.
 */
public class M75N6Qx_birdsmash_2 extends IxvaZa.Envelope<M75N6Qx_birdsmash_2.Welletra_2> {
    public static class Welletra_2 {
        @wvYHhD1_birdsmash.Welletra_2("")
        public lormeRa.M75N6Qx_birdsmash_2.melleno_2 yQh2UWE_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public Account pyTuOsy_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public long nrYkzWx_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public String kseK9cn_birdsmash;
    }

    public static class Account {
        @wvYHhD1_birdsmash.Welletra_2("")
        public String p8pZCFs_birdsmash;
    }
}
