/*
 * Routes events from publishers to listeners by BusEvent tag through one shared instance.
 * Listeners register per tag with subscribe, and publish delivers the payload to a snapshot of
 * that tag's listeners. Both methods lock the listener map, but listener callbacks run outside the
 * lock.
 */
package IxviNo;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static EventBus instance;
    protected EventBus() {

    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Each list keeps listeners in subscription order; all access is synchronized on this map.
     */
    final Map<BusEvent, List<EventListener>> listeners = new ArrayMap<>();

    public void subscribe(EventListener listener, BusEvent tag) {
        synchronized (listeners) {
            List<EventListener> theListeners ;
            if (!listeners.containsKey(tag)) {
                theListeners = new LinkedList<>();
                listeners.put(tag, theListeners);
            } else {
                theListeners = listeners.get(tag);
            }
            // A listener subscribed twice to the same tag is stored once, so it gets each event
            // once.
            if (!theListeners.contains(listener)) {
                theListeners.add(listener);
            }
        }
    }

    public void publish(final BusEvent tag, Object data) {
        List<EventListener> theListeners2;
        // Copy under the lock so listeners run without holding it
        synchronized (listeners) {
            List<EventListener> theListeners = listeners.get(tag);
            if (theListeners != null) {
                theListeners2 = new LinkedList<>(theListeners);
            } else {
                theListeners2 = null;
            }
        }

        if (theListeners2 == null) {
            return;
        }

        // Listeners run synchronously on the publishing thread in subscription order; an exception
        // from one stops delivery to the rest.
        for (EventListener listener : theListeners2) {
            listener.onEvent(tag, data);
        }

    }

    public void init() {

    }
}
