// Stand-in for the obfuscator's string runtime: returns the given bytes as UTF-8 text, undecoded.
package StringCipher;

import java.nio.charset.StandardCharsets;

public class Decryptor {
    public static String decrypt(byte[] data, String key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
