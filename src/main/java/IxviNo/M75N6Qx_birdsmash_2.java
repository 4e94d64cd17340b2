package IxviNo;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class M75N6Qx_birdsmash_2 {
    private static M75N6Qx_birdsmash_2 instance;
    protected M75N6Qx_birdsmash_2() {

    }

    public static M75N6Qx_birdsmash_2 eFcEFw2_birdsmash() {
        if (instance == null) {
            instance = new M75N6Qx_birdsmash_2();
        }
        return instance;
    }

    final Map<melleno_2, List<Welletra_2>> listeners = new ArrayMap<>();

    public void M75N6Qx_birdsmash(Welletra_2 listener, melleno_2 tag) {
        synchronized (listeners) {
            List<Welletra_2> theListeners ;
            if (!listeners.containsKey(tag)) {
                theListeners = new LinkedList<>();
                listeners.put(tag, theListeners);
            } else {
                theListeners = listeners.get(tag);
            }
            if (!theListeners.contains(listener)) {
                theListeners.add(listener);
            }
        }
    }

    public void M75N6Qx_birdsmash(final melleno_2 tag, Object data) {
        List<Welletra_2> theListeners2;
        // Copy under the lock so listeners run without holding it
        synchronized (listeners) {
            List<Welletra_2> theListeners = listeners.get(tag);
            if (theListeners != null) {
                theListeners2 = new LinkedList<>(theListeners);
            } else {
                theListeners2 = null;
            }
        }

        if (theListeners2 == null) {
            return;
        }

        for (Welletra_2 listener : theListeners2) {
            listener.melleno(tag, data);
        }

    }

    public void init() {

    }
}
