/*
 * Keeps, for each URL, a history of up to ten integer weights, loaded from and saved to
 * SharedPrefs as JSON, and chooses how each connection attempt runs. start uses a ParallelStrategy
 * on the first call and again whenever more than five minutes have passed since the last reset,
 * and a SequentialStrategy otherwise. Each strategy ranks URLs by their summed weights, appends a
 * fresh entry per URL through addEntry, sets weights as sockets open and calls save. Results come
 * back through onResponse and onFailed, which drop anything from a strategy that is no longer
 * current before reaching the Callback.
 */
package priraVex;

import androidx.collection.ArrayMap;

import com.appsflyer.AppContextHolder;
import com.appsflyer.rensaLor_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
    private static final long STRATEGY_TTL_MS = 5 * 60 * 1000;
    // 切换策略间隔 5 分钟
    private static final int MAX_HISTORY = 10;
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

    public interface Callback {
        public void onSuccess(RacingWebSocket request, Response response);

        public void onFailure();
    }

    /**
     * One weight in a URL's history, created at 0 by addEntry and later set by the strategy that
     * ran.
     */
    public static class WeightedEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Created lazily by getInstance, and the constructor loads saved weights, so the first call
     * reads SharedPrefs.
     */
    private static RequestManager instance;

    /**
     * Set at construction and on each timed switch back to ParallelStrategy, so the first timed
     * switch counts from when the instance was created.
     */
    private long lastResetTime = 0;
    private boolean first = true;

    String[] urls;
    private RequestStrategy strategy;
    private Callback callback;

    private final Map<String, List<WeightedEntry>> weights = new ArrayMap<>();

    protected RequestManager() {
        lastResetTime = System.currentTimeMillis();
        load();
    }

    /**
     * Sums the stored history and treats a missing URL, a null list or null entries as 0. For
     * example, a history of [1, 0, 2] scores 3.
     */
    public int getWeight(String url){
        if (!weights.containsKey(url)) {
            return 0;
        }

        List<WeightedEntry> list = weights.get(url);
        if (list == null) {
            return 0;
        }

        int total = 0;
        for (WeightedEntry entry : list) {
            if (entry == null) continue;
            total += entry.weight;
        }
        return total;
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    private void load() {
        String result = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
        try {
            // The expected shape is {url: [weight, ...]} with the oldest weight first. If the text
            // does not parse, the exception is printed and the map stays empty.
            JSONObject obj = new JSONObject(result);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<WeightedEntry> list = new LinkedList<>();
                weights.put(key, list);
                JSONArray array = obj.optJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Array items that are not numbers load as 0.
                        int weight = array.optInt(i, 0);
                        WeightedEntry entry = new WeightedEntry();
                        entry.weight = weight;
                        list.add(entry);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            JSONObject obj = new JSONObject();

            Iterator<Map.Entry<String, List<WeightedEntry>>> iterator = weights.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<WeightedEntry>> entry = iterator.next();
                String key = entry.getKey();
                JSONArray array = new JSONArray();
                List<WeightedEntry> list = entry.getValue();
                for (WeightedEntry weightedEntry : list) {
                    // Writes each list in order, in the same shape that load reads.
                    array.put(weightedEntry.weight);
                }
                obj.put(key, array);
            }
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned entry is also held by the strategy's Slot, so setting its weight later changes
     * the stored history without another lookup.
     */
    WeightedEntry addEntry(String url) {
        WeightedEntry entry = new WeightedEntry();
        List<WeightedEntry> list = null;
        if (!weights.containsKey(url)) {
            list = new LinkedList<>();
            weights.put(url, list);
        } else {
            list = weights.get(url);
        }

        list.add(entry);
        // Keeps the newest ten, so adding an eleventh drops the oldest and getWeight covers at
        // most the last ten runs.
        if (list.size() > MAX_HISTORY) {
            list.remove(0);
        }
        return entry;
    }

    public void start(String[] urls, Callback callback) {
        this.callback = callback;
        // Must be set before strategy.start, which reads manager.urls to build its slots.
        this.urls = urls;

        if (first) {
            // 第一次先完整的搜索，初始化权重
            first = false;
            // Replacing strategy means later callbacks from the earlier strategy fail the identity
            // check in onResponse and onFailed.
            strategy = new ParallelStrategy(this);
        } else {
            if ((System.currentTimeMillis() - lastResetTime) > STRATEGY_TTL_MS) {
                // 超时后再次完整搜索，重新计算权重
                strategy = new ParallelStrategy(this);
                lastResetTime = System.currentTimeMillis();
            } else {
                strategy = new SequentialStrategy(this);
            }
        }
        strategy.start();
    }

    public void init() {
    }

    public void onResponse(RequestStrategy strategy, RacingWebSocket request, Response response) {
        // Discards results from a strategy that a later start call has replaced.
        if (this.strategy != strategy) {
            return;
        }

        // Relies on winner being set before the strategy calls onResponse, which both strategies
        // do.
        rensaLor_2.d(TAG, strategy.getName() + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + strategy.winner.url);

        if (callback != null) {
            callback.onSuccess(request, response);
        }
    }

    public void onFailed(RequestStrategy strategy) {
        if (this.strategy != strategy) {
            return;
        }
        if (callback != null) {
            callback.onFailure();
        }
    }
}
