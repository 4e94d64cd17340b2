/*
 * Queues analytics events in memory and uploads them in JSON batches from a dedicated handler
 * thread. Callers add events with send(); a flush is triggered by every tenth add, by an urgent
 * add, by lifecycle calls, or by a timer that re-arms itself every minute. Each flush first makes
 * sure a session is open through a GET request that seeds the last sequence id. It then drains the
 * queue, numbers events that have no sequence id, and posts them. Failed batches, and events the
 * server rejects on their first try, go back to the front of the queue.
 */
package torbeMex;

import com.appsflyer.AppContextHolder;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.rensaLor_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventUploader implements Reporter {
    private HandlerThread handlerThread;
    /**
     * Events waiting for upload, guarded by their own monitor; requeued events are inserted at
     * index 0 so they stay ahead of newer ones.
     */
    private final List<CZmzGE8_birdsmash_2> pendingEvents;
    private boolean enabled;
    private Handler handler;
    private final Map<String, List<CZmzGE8_birdsmash_2>> eventsByKey;
    private final Context mContext;
    /**
     * Adds since the last size-triggered flush; reset to 0 when a flush is requested from send().
     */
    private int addCount;
    /**
     * Serializes the whole drain, send and requeue sequence so two flushes never interleave.
     */
    private final Object sendLock;
    private boolean initialized;
    private final Runnable flushRunnable;
    private boolean debug;


    private static String TAG;
    /**
     * Batch id, starting at construction time in milliseconds and raised in sendBatch so each
     * batch gets a larger value than the last.
     */
    private long id;

    /**
     * Highest sequence id known locally; it only moves upward through updateLastSeqId.
     */
    private long lastSeqId;


    /**
     * The handler must exist before the timer is posted and before initSession, because both can
     * end in scheduleFlush, which posts to the handler. initSession here runs its request on the
     * constructing thread.
     */
    EventUploader() {
        pendingEvents = new LinkedList<>();
        enabled = true;
        eventsByKey = new HashMap<>();
        addCount = 0;
        sendLock = new Object();
        initialized = false;
        flushRunnable = new Runnable() {

            // Requests a flush and then re-posts itself, which makes the timer repeat every
            // minute.
            public void run() {
                scheduleFlush();
                postFlushDelayed();
            }
        };

        debug = false;
         unusedTime = 0L;
         retryCount = 0;

        id = System.currentTimeMillis();
        lastSeqId = 0L;
        mContext = AppContextHolder.getContext();
        debug = TNFaZIM_birdsmash.SharedPrefs.isDebug(mContext);
        initHandler();
        postFlushDelayed();

        if(Identifiers.getLastSentId() >= 0 && !TextUtils.isEmpty(Identifiers.getUserId()))
            initSession();

    }

    /**
     * Adds the event under the queue lock; the callback is stored with it. Upload happens later on
     * the handler thread.
     */
    public void send(String s, zenmeTra.JsonItem callback, boolean urgence) {
        addCount++;
        synchronized (pendingEvents) {
            pendingEvents.add(new CZmzGE8_birdsmash_2(s, callback));
        }
        rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + s);

        // For example, nine normal calls only queue; the tenth, or any call with urgence true,
        // resets the counter and requests a flush.
        if (addCount >= 10 || urgence) {
            addCount = 0;
            scheduleFlush();
        }
    }

    /**
     * Removing pending messages with the same what first coalesces repeated requests, so at most
     * one such message waits in the queue.
     */
    public void sendMessage(int msgWhat) {
        handler.removeMessages(msgWhat);
        handler.sendEmptyMessage(msgWhat);
    }

    public void scheduleFlush() {
        sendMessage(1);
    }

    /**
     * Removing before posting keeps a single timer pending. Exceptions from either call are
     * swallowed, so the timer may just stay unarmed.
     */
    private void postFlushDelayed() {
        try {
            AppContextHolder.getHandler().removeCallbacks(flushRunnable);
        }catch (Exception e){

        }
        try {
            AppContextHolder.getHandler().postDelayed(flushRunnable, 1 * 60 * 1000);
        }catch (Exception e){

        }
    }

    private void cancelFlush() {
        try {
            AppContextHolder.getHandler().removeCallbacks(flushRunnable);
        }catch (Exception e){

        }
    }

    /**
     * Messages with what 1 run flush on this background looper; other values are ignored.
     */
    private void initHandler() {
        handlerThread = new HandlerThread(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        flush();
                        break;
                }
            }
        };
    }

    /**
     * Each early return leaves the queue untouched, so events wait for a later flush with network,
     * a user id and a positive id from Identifiers.
     */
    private void flush() {

        if (!DeviceUtils.isNetworkConnected(mContext)) {
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            return;
        }

        if(TextUtils.isEmpty(Identifiers.getUserId())){
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            return;
        }


        if(Identifiers.getLastSentId() < 1){
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            return;
        }

        // With no session yet this flush only opens one; on success initSession schedules another
        // flush, which does the sending.
        if(!initialized) {
            initSession();
            return;
        }


            synchronized (sendLock) {
                
                // While disabled, flushes stop here and events keep piling up in pendingEvents.
                if (!enabled) {
                    Log.v(TAG,M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    return;
                }
                List<CZmzGE8_birdsmash_2> list;
                    String logInfo = "" + id;
                    list = pendingEvents;
                    // The queue is emptied under its lock into a private list, so send() can keep
                    // adding while the network call runs.
                    synchronized (pendingEvents) {
                    if (pendingEvents.size() == 0) {
                        return;
                    }
                    list = new LinkedList<>();
                    logInfo = "" + id;
                    Iterator<CZmzGE8_birdsmash_2> iterator = pendingEvents.iterator();
                    while (iterator.hasNext()) {
                        CZmzGE8_birdsmash_2 event = iterator.next();
                        list.add(event);
                        iterator.remove();
                    }
                }
                if (!list.isEmpty()) {
                    // A copy of the batch is kept so the same events can be requeued if sending
                    // fails.
                    List<CZmzGE8_birdsmash_2> items = new LinkedList<>(list);
                    if (!sendBatch(list)) {
                        // Put the failed batch back at the front with its sequence ids reset
                        Iterator<CZmzGE8_birdsmash_2> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            CZmzGE8_birdsmash_2 event = iterator.next();
                            // Clearing the sequence id and the counter makes the next sendBatch
                            // number these events afresh.
                            event.M75N6Qx_birdsmash(0);
                            event.IxvaZa(0);
                        }
                        synchronized (pendingEvents) {
                            // Inserting at the front restores the failed batch ahead of anything
                            // queued during the attempt.
                            pendingEvents.addAll(0, items);
                        }
                        list.clear();
                    }
                }
            }
        }

    /**
     * Returns true only when a response arrives and its code field is 0. A null response, a
     * nonzero code, or a parse or JSON error returns false, and flush then requeues the batch.
     */
    private boolean sendBatch(List<CZmzGE8_birdsmash_2> list) {

        Long appKey = Identifiers.getLastSentId();
        String channel = TNFaZIM_birdsmash.SharedPrefs.getChannel(AppContextHolder.getContext());
        int version = TNFaZIM_birdsmash.SharedPrefs.getVersionCode(AppContextHolder.getContext());
        int debugType = TNFaZIM_birdsmash.SharedPrefs.currentSeconds();

        JSONObject params = null;

        JSONArray jsonArray = new JSONArray();
        try {
            params = new JSONObject();

            // Numbering continues from lastSeqId. For example, with lastSeqId 7 and three
            // unnumbered events, they get 8, 9 and 10, and lastSeqId ends at 10. Events that
            // already have an id keep it.
            long seqId = getLastSeqId();
            long appUserId = seqId;
            for (Iterator it = list.iterator(); it.hasNext();) {
                CZmzGE8_birdsmash_2 event = (CZmzGE8_birdsmash_2)it.next();
                // The per-event counter goes up once per attempt; handleResponse reads it.
                event.IxvaZa(event.eN54yAc_birdsmash() + 1);
                if(event.ezB3ZNc_birdsmash() == 0){
                    seqId += 1;

                    updateLastSeqId(seqId);

                    event.M75N6Qx_birdsmash(seqId);
                }
                // After the loop this holds the sequence id of the last event in the batch.
                appUserId = event.ezB3ZNc_birdsmash();

                JSONObject json = new JSONObject();
                json.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), event.ezB3ZNc_birdsmash());   //序列号
                json.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), event.WWNMHEy_birdsmash());   //事件名称
                json.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), event.Bvdkm9s_birdsmash());   //事件时间
                json.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), event.X43lXQa_birdsmash().toJSONObject());    //事件参数
                jsonArray.put(json);
            }

            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), appKey);
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), Identifiers.getUserId());
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), appUserId);
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), debugType);

            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), channel);
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""),version);
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""),jsonArray.toString());

            // Keeps the id strictly increasing and at least the current time. For example, id 1000
            // at time 5000 becomes 5000; a second batch in the same millisecond gets 5001.
            this.id += 1;
            long timeOnlyUuid = System.currentTimeMillis();
            if (this.id < timeOnlyUuid)
                this.id = timeOnlyUuid;
            params.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), Long.valueOf(this.id));

            Log.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + appUserId + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + this.id);

            final String jsonString = params.toString();

            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + jsonString);
            // The batch is posted to the address from buildSecret(); a null reply counts as
            // failure.
            String responseMsg = CyleLia.HttpHelper.post(buildSecret(), jsonString);
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + responseMsg);


            if (responseMsg != null) {
                try {
                    JSONObject jsonResponse = new JSONObject(responseMsg);
                    long code = jsonResponse.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    // handleResponse catches its own errors, so a code of 0 returns true even if
                    // reading the data object fails partway.
                    if (code == 0) {
                        handleResponse(jsonResponse.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")), list);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the server's last sequence id and a list of per-event statuses. Events marked -1 whose
     * counter is 1 are reset and put back at the front of the queue. An exception while reading
     * the top fields skips everything, including the requeue.
     */
    private void handleResponse(JSONObject data, List<CZmzGE8_birdsmash_2> list) {
        try{
            long lastSeqId = data.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            String name = data.getString(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            JSONArray listSeqId = data.getJSONArray(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));

            List<CZmzGE8_birdsmash_2> items = new LinkedList<>();
            if(listSeqId != null && listSeqId.length() > 0 && list != null && list.size() > 0){

                for(int i=0;i<listSeqId.length();i++) {
                    JSONObject json = listSeqId.getJSONObject(i);
                    long seqId = json.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    int status = json.getInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    // Each status entry is matched against the batch by sequence id; only -1 leads
                    // to a retry.
                    if(status == -1){
                        Log.d(TAG,M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + seqId);
                        Iterator<CZmzGE8_birdsmash_2> innerIterator = list.iterator();
                        while (innerIterator.hasNext()) {
                            CZmzGE8_birdsmash_2 innerEvent = innerIterator.next();
                            if (innerEvent.ezB3ZNc_birdsmash() == seqId) {
                                Log.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + seqId + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + innerEvent.eN54yAc_birdsmash());
                                // Requeued events restart at counter 0, so the next sendBatch
                                // brings them back to 1.
                                if (innerEvent.eN54yAc_birdsmash() == 1) {
                                    innerEvent.M75N6Qx_birdsmash(0);
                                    innerEvent.IxvaZa(0);
                                    items.add(innerEvent);
                                }
                            }
                        }

                    }
                }

            }
            // A server value lower than or equal to the local one is ignored by updateLastSeqId.
            updateLastSeqId(lastSeqId);

            if(!items.isEmpty()) {
                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, items);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void removeExpired(List<CZmzGE8_birdsmash_2> events, int sendTime) {
        Iterator<CZmzGE8_birdsmash_2> iterator = events.iterator();

        while (iterator.hasNext()) {
            CZmzGE8_birdsmash_2 event = iterator.next();
            if (event.ezB3ZNc_birdsmash() != 0
                    && sendTime >= event.ezB3ZNc_birdsmash()) {
                Log.d(TAG,M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + event.ezB3ZNc_birdsmash());
                iterator.remove();
            }
        }
    }

    private void removeExpired(Map<Long, List<CZmzGE8_birdsmash_2>> eventsByUser, int sendTime) {
        if (eventsByUser == null) {
            return;
        }

        Iterator<Map.Entry<Long, List<CZmzGE8_birdsmash_2>>> iterator = eventsByUser
                .entrySet().iterator();

        while (iterator.hasNext()) {

            List<CZmzGE8_birdsmash_2> userList = iterator.next().getValue();
            removeExpired(userList, sendTime);

            if (userList.isEmpty()) {
                iterator.remove();
            }

        }
    }

    long unusedTime = 0L;

    int retryCount = 0;

    /**
     * Resets retryCount and requests an immediate flush.
     */
    public void uploadCached() {
        retryCount = 0;

        scheduleFlush();
    }


    public void onResume() {

    }

    public void sendNow() {
        scheduleFlush();
    }

    /**
     * Enabling requests a flush at once so events held while disabled go out.
     */
    @Override
    public void setEnabled(boolean enable) {

        enabled = enable;
        if (enabled) {
            scheduleFlush();
        }
    }

    /**
     * Re-arms the one-minute timer, replacing any pending one.
     */
    @Override
    public void start() {

        postFlushDelayed();
    }


    /**
     * Flushes when paused so queued events are sent without waiting for the timer.
     */
    @Override
    public void onPause() {
        scheduleFlush();
    }

    /**
     * Stored preference value, empty if unset, plus a fixed suffix; initSession uses it as the
     * start of its GET request.
     */
    private String buildKey() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), "") + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
    }

    /**
     * Built the same way as buildKey from another preference; sendBatch passes it as the first
     * argument of the POST.
     */
    private String buildSecret() {
        return TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), "") + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
    }

    /**
     * Opens the upload session once. The request string joins buildKey, a fixed part, the id and
     * the user id. A null reply, a nonzero code or any exception leaves initialized false, so the
     * next flush tries again.
     */
    private void initSession() {

        if (initialized) {
            return;
        }

        try {

            String user_id = Identifiers.getUserId();

            long appid = Identifiers.getLastSentId();

            String ip = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");


            String body = buildKey()+ip+appid+M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")+ user_id;

            String result = CyleLia.HttpHelper.get(body);

            if (result != null) {

                JSONObject jsonResponse = new JSONObject(result);
                long code = jsonResponse.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));

                if(code == 0) {
                    JSONObject data = jsonResponse.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    long seqId = data.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    updateLastSeqId(seqId);
                    // initialized is set only after lastSeqId has been seeded, so numbering in
                    // sendBatch starts past the server's value.
                    initialized = true;

                    scheduleFlush();

                    Log.v(TAG,M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")+seqId);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only raises the value. For example, with lastSeqId 10, calling this with 8 or 10 leaves 10
     * and logs, while 12 stores 12.
     */
    private  void updateLastSeqId(long seqId){
        if (lastSeqId < seqId) {
            lastSeqId = seqId;
        }else{
            Log.d(TAG,M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
        }
    }

    private long getLastSeqId(){
        return lastSeqId;
    }


    static {
        // TAG is set once when the class loads, before any instance logs.
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
    }



}
