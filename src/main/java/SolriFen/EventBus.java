/*
 * Keeps an ordered list of listeners for each BusEvent type and delivers each published event to
 * them in subscription order. Subscription and lookup share one lock on the map, while delivery
 * runs on the publisher's thread from a copy, so subscribing during delivery does not change the
 * current round.
 */
package SolriFen;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static EventBus instance;

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * ArrayMap is not thread-safe, which is why every access synchronizes on this map.
     */
    final Map<BusEvent, List<EventListener>> listeners = new ArrayMap<>();

    protected EventBus() {
    }

    public void init() {}

    public void subscribe(EventListener listener, BusEvent type) {
        List<EventListener> ls;
        synchronized (listeners) {
            if (!listeners.containsKey(type)) {
                ls = new LinkedList<EventListener>();
                listeners.put(type, ls);
            } else {
                ls = listeners.get(type);
            }

            // Subscribing the same listener twice to one type still delivers each event to it only
            // once.
            if (!ls.contains(listener)) {
                ls.add(listener);
            }
        }
    }

    public void publish(BusEvent type, Object params) {
        List<EventListener> ls = null;

        // Copy under the lock so listeners run without holding it
        synchronized (listeners) {
            List<EventListener> t = listeners.get(type);
            if (t != null) {
                ls = new LinkedList<>(t);
            }
        }

        // A type nobody subscribed to publishes to no one.
        if (ls == null) {
            return;
        }

        for (EventListener listener : ls) {
            // A listener that throws stops delivery to the rest and passes the exception to the
            // publisher.
            listener.onEvent(type, params);
        }
    }
}
