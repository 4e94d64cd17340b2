/*
 * Shared base for the connection strategies. start builds one Slot per URL in manager.urls, scores
 * it with the URL's summed weight, registers a fresh history entry for it and orders the slots
 * from highest score down. Subclasses attach sockets to slots, set done and winner, and call
 * checkAllFailed to report when every socket has failed.
 */
package priraVex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RequestStrategy {
    /**
     * Per-URL state: score drives ordering, order and index drive weighting, and entry is the
     * history weight to write.
     */
    class Slot {
       String url;
        public int score;
        public int order;
        public RequestManager.WeightedEntry entry;
        public int index;

        RacingWebSocket request;
    }

    protected final RequestManager manager;
    protected Slot[] slots;
    Slot winner;
    protected boolean done = false;

    RequestStrategy(RequestManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    public void start() {
        String[] urls = manager.urls;
        List<Slot> list = new ArrayList<>();
        for (String url : urls) {
            Slot slot = new Slot();
            slot.url = url;
            // Read before addEntry, so the score reflects only earlier runs.
            slot.score = manager.getWeight(url);
            slot.entry = manager.addEntry(url);
            list.add(slot);
        }

        // Highest score comes first, and because Collections.sort is stable, equal scores keep the
        // order of manager.urls.
        Collections.sort(list, new Comparator<Slot>() {
            @Override
            public int compare(Slot slot, Slot t1) {
                int t = slot.score - t1.score;
                if (t > 0) return -1;
                if (t < 0) return 1;
                return 0;
            }
        });

        slots = new Slot[urls.length];
        list.toArray(slots);
    }

    protected void checkAllFailed() {
        int failed = 0;

        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            // Slots with no socket yet, or cleared to null, are not counted, so failure is
            // reported only when every slot holds a socket in one of the two states checked.
            if (slot != null && slot.request != null) {
                if (slot.request.getState() == RacingWebSocket.State.ozTzujw_birdsmash || slot.request.getState() == RacingWebSocket.State.MfwxzkS_birdsmash) {
                    failed++;
                }
            }
        }

        if (failed == slots.length) {
            manager.onFailed(this);
        }
    }
}
