/*
 * Reads the size of the uploader's pendingEvents list by reflection, taking the uploader from
 * AnalyticsLogger's static instance field.
 */
package torbeMex;

import java.lang.reflect.Field;
import java.util.List;

/** Reads how many events the analytics uploader holds. */
public class Queue {
    public static int size() throws Exception {
        Field instance = AnalyticsLogger.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field pending = EventUploader.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        return ((List<?>) pending.get(instance.get(null))).size();
    }
}
