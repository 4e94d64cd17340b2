package SolriFen;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class M75N6Qx_birdsmash_2 {
    private static M75N6Qx_birdsmash_2 instance;

    public static M75N6Qx_birdsmash_2 wvYHhD1_birdsmash() {
        if (instance == null) {
            instance = new M75N6Qx_birdsmash_2();
        }
        return instance;
    }

    final Map<melleno_2, List<Welletra_2>> listeners = new ArrayMap<>();

    protected M75N6Qx_birdsmash_2() {
    }

    public void init() {}

    public void M75N6Qx_birdsmash(Welletra_2 listener, melleno_2 type) {
        List<Welletra_2> ls;
        synchronized (listeners) {
            if (!listeners.containsKey(type)) {
                ls = new LinkedList<Welletra_2>();
                listeners.put(type, ls);
            } else {
                ls = listeners.get(type);
            }

            if (!ls.contains(listener)) {
                ls.add(listener);
            }
        }
    }

    public void M75N6Qx_birdsmash(melleno_2 type, Object params) {
        List<Welletra_2> ls = null;

        // Copy under the lock so listeners run without holding it
        synchronized (listeners) {
            List<Welletra_2> t = listeners.get(type);
            if (t != null) {
                ls = new LinkedList<>(t);
            }
        }

        if (ls == null) {
            return;
        }

        for (Welletra_2 listener : ls) {
            listener.melleno(type, params);
        }
    }
}
