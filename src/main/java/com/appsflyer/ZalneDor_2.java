package com.appsflyer;

/**
 * The game server addresses (the host may replace them) and other hidden constants.
 */
public class ZalneDor_2 {
    /**
     * Not final, so the host can replace the addresses after the class loads. The decodedValue
     * fields are final and fixed once the static block has run.
     */
    public static String[] TwoLZyb_birdsmash;
    public static final String decodedValue1;
    public static final String decodedValue2;
    public static final String decodedValue3;
    public static final String decodedValue4;
    public static final String decodedValue5;

    // Values are decrypted once when the class is loaded
    static {
        decodedValue1 = StringCipher.Decryptor.decrypt(new byte[]{}, "");
        decodedValue2 = StringCipher.Decryptor.decrypt(new byte[]{}, "");
        decodedValue3 = StringCipher.Decryptor.decrypt(new byte[]{}, "");
        decodedValue4 = StringCipher.Decryptor.decrypt(new byte[]{}, "");
        decodedValue5 = StringCipher.Decryptor.decrypt(new byte[]{}, "");
        // Starts with three entries; readers get whatever array the host last assigned.
        TwoLZyb_birdsmash = new String[]{StringCipher.Decryptor.decrypt(new byte[]{}, ""), StringCipher.Decryptor.decrypt(new byte[]{}, ""), StringCipher.Decryptor.decrypt(new byte[]{}, "")};
    }
}
