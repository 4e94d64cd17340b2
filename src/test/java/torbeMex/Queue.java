package torbeMex;

import java.lang.reflect.Field;
import java.util.List;

/** Reads how many events the analytics uploader holds. */
public class Queue {
    public static int size() throws Exception {
        Field instance = SolriFen_2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field pending = IwUEaA2_birdsmash_2.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        return ((List<?>) pending.get(instance.get(null))).size();
    }
}
