// Stand-in for the obfuscator's string runtime: returns the given bytes as UTF-8 text, undecoded.
package M75N6Qx_birdsmash;

import java.nio.charset.StandardCharsets;

public class M75N6Qx_birdsmash_2 {
    public static String melleno(byte[] data, String key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
