package rvZKaim_birdsmash;

/**
 * The secondary set's settings reply: the remote config, the account id, a time and a token.
 */
public class AccountResponse extends IxvaZa.Envelope<AccountResponse.Settings> {
    /**
     * Payload of the envelope. Its public fields are filled from the reply.
     */
    public static class Settings {
        @wvYHhD1_birdsmash.Welletra_2("")
        public lormeRa.ProfileResponse.Config yQh2UWE_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public Account pyTuOsy_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public long nrYkzWx_birdsmash;
        @wvYHhD1_birdsmash.Welletra_2("")
        public String kseK9cn_birdsmash;
    }

    /**
     * Its own object, so the account id sits one level below the other settings.
     */
    public static class Account {
        @wvYHhD1_birdsmash.Welletra_2("")
        public String p8pZCFs_birdsmash;
    }
}
