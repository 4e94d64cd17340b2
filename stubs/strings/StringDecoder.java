// Stand-in for the obfuscator's string runtime: returns the given bytes as UTF-8 text, undecoded.
package strings;

import java.nio.charset.StandardCharsets;

public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
