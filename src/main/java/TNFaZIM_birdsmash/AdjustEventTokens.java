package TNFaZIM_birdsmash;

import java.util.HashMap;
import java.util.Map;

/**
 * Adjust event tokens by the SDK's event names, as the remote config gives them.
 */
public class AdjustEventTokens {
    /**
     * One map shared by every caller.
     */
    private static final Map<String, String> eventTokens = new HashMap<>();

    public static Map<String, String> getTokens() {
        // Returns the live map, not a copy: changes made through it are seen by everyone.
        return eventTokens;
    }

    public static void putTokens(Map<String, String> tokens) {
        // Merges the new tokens; a repeated name takes the new token. A null map throws
        // NullPointerException.
        eventTokens.putAll(tokens);
    }
}
