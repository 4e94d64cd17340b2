package TNFaZIM_birdsmash;

import java.util.HashMap;
import java.util.Map;

/**
 * Adjust event tokens by the SDK's event names, as the remote config gives them.
 */
public class melleno_2 {
    private static final Map<String, String> eventTokens = new HashMap<>();

    public static Map<String, String> fAz4hbk_birdsmash() {
        return eventTokens;
    }

    public static void melleno(Map<String, String> tokens) {
        eventTokens.putAll(tokens);
    }
}
