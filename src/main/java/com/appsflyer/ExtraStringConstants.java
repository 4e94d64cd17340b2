/*
 * Holds one string constant, decrypted by StringCipher.Decryptor once at class load.
 */
package com.appsflyer;

public class ExtraStringConstants {
    public static final String decodedValue;
    static {
        decodedValue = StringCipher.Decryptor.decrypt(new byte[]{}, "");
    }
}
