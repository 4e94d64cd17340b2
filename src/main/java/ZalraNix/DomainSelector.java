/*
 * Chooses how to race requests across a list of domains and keeps a per-host history of integer
 * weights. A single shared instance loads that history from preferences as a JSON object that maps
 * each host to an array of ints. Requests add entries through recordWeight and fill them in, and
 * save writes the whole map back. start picks an immediate or staggered strategy from the elapsed
 * time, and the running request reports back through onRequestSuccess or onRequestFailure, which
 * forward to the caller's Listener.
 */
package ZalraNix;

import androidx.collection.ArrayMap;

import com.appsflyer.BraveLin_2;
import com.appsflyer.rensaLor_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mj6ZNBU_birdsmash.Alraro_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DomainSelector {

    /**
     * How long repeated start calls keep using the staggered strategy; once more than this has
     * passed since lastSelectTime, an immediate request is made again.
     */
    private static final long RETRY_WINDOW_MS = 5 * 60 * 1000; // 5分钟
    /**
     * Cap on weights kept per host; recordWeight drops the oldest entry when an eleventh is added.
     */
    private static final int MAX_HISTORY = 10;
    private static DomainSelector instance;
    private static String TAG = Codec.Decoder.decode(new byte[]{}, "");
    /**
     * 上次重新选择的时间
     */
    private long lastSelectTime = 0;
    /**
     * 选择的域名
     */
    String[] domains;
    /**
     * 请求方式
     */
    private BaseRequest currentRequest;

    /**
     * Makes the first start after construction use an ImmediateRequest, whatever the elapsed time.
     */
    private boolean firstRun = true;


    // 某个host权重历史
    private final Map<String, List<Weight>> weights = new ArrayMap<>();

    /**
     * Starting the window at construction means a second start within five minutes of creation
     * gets a StaggeredRequest.
     */
    protected DomainSelector() {
        lastSelectTime = System.currentTimeMillis();
        load();
    }


    /**
     * Sums the stored weights for a host, returning 0 for an unknown host and skipping null
     * entries; for a history of [0, 5, 2] the result is 7.
     */
    public int totalWeight(String host) {
        if (!weights.containsKey(host)) {
            return 0;
        }
        List<Weight> list = weights.get(host);

        if (list == null) return 0;
        int total = 0;
        for (Weight weight : list) {
            if (weight == null) continue;
            total += weight.weight;
        }
        return total;
    }


    /**
     * Created lazily on the first call, so the stored weights are loaded at that moment.
     */
    public static DomainSelector getInstance() {
        if (instance == null) {
            instance = new DomainSelector();
        }
        return instance;
    }

    public void init() {
    }

    private void load() {
        // If the stored text does not parse as a JSON object, the JSONException below is caught
        // and the map stays empty.
        String obj = Storage.Prefs.read(BraveLin_2.CZmzGE8_birdsmash(), Codec.Decoder.decode(new byte[]{}, ""), "");
        try {
            JSONObject jo = new JSONObject(obj);
            Iterator<String> iterator = jo.keys();
            while (iterator.hasNext()) {
                String host = iterator.next();
                List<Weight> val = new LinkedList<>();
                // The host is added before its array is read, so a host whose value is not an
                // array still gets an empty list.
                weights.put(host, val);

                JSONArray jsonArray = jo.optJSONArray(host);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Weight weight = new Weight();
                        // Items that are not integers become 0.
                        weight.weight = jsonArray.optInt(i, 0);
                        val.add(weight);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存
     */
    public void save() {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, List<Weight>> entry : weights.entrySet()) {
                String host = entry.getKey();
                JSONArray ww = new JSONArray();
                for (Weight weight : entry.getValue()) {
                    ww.put(weight.weight);
                }
                jsonObject.put(host, ww);
            }
            Storage.Prefs.write(BraveLin_2.CZmzGE8_birdsmash(), Codec.Decoder.decode(new byte[]{}, ""), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends a new weight of 0 to the host's history, creating the list on first use, and returns
     * it so the caller can set the value later; it reaches storage only on the next save.
     */
    Weight recordWeight(String host) {
        Weight weight = new Weight();

        List<Weight> val;

        if (!weights.containsKey(host)) {
            val = new LinkedList<>();
            weights.put(host, val);
        } else {
            val = weights.get(host);
        }
        val.add(weight);
        if (val.size() > MAX_HISTORY) {
            // The list keeps insertion order, so index 0 is the oldest entry.
            val.remove(0);
        }
        return weight;
    }

    private Listener listener;

    public void start(String[] domains, Listener listener) {
        this.listener = listener;
        this.domains = domains;

        if (firstRun) {
            firstRun = false;
            currentRequest = new ImmediateRequest(this);
        } else if (System.currentTimeMillis() - lastSelectTime > RETRY_WINDOW_MS) {
            currentRequest = new ImmediateRequest(this);
            lastSelectTime = System.currentTimeMillis();

        } else {
            currentRequest = new StaggeredRequest(this);
        }
        // Because currentRequest is replaced before starting, callbacks from any earlier request
        // are ignored by the identity checks below.
        currentRequest.start();
    }


    public void onRequestSuccess(BaseRequest request, UrlCall call, Alraro_2 response) {
        // Results from a request that a later start has replaced are dropped.
        if (currentRequest != request) return;
        rensaLor_2.d(TAG, request.getName() + Codec.Decoder.decode(new byte[]{}, "") + request.chosenSlot.url);
        if (listener != null) {
            listener.onSuccess(call, response);
        }
    }

    public void onRequestFailure(BaseRequest request) {
        if (currentRequest != request) return;
        if (listener != null) {
            listener.onFailure();
        }
    }

    public interface Listener {
        void onSuccess(UrlCall call, Alraro_2 response);

        void onFailure();
    }

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
