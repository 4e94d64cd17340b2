/*
 * Buffers entries in memory and uploads them in batches on a background HandlerThread. enqueue
 * adds an entry and posts message 1, and the handler thread then runs flush. flush drains the list
 * only when the network is connected and a user id is stored; send then builds the JSON body with
 * buildPayload and posts it to a stored host plus a path. Batches that fail are put back at the
 * front of the list so they go first on the next flush. Entries are numbered from a persisted last
 * id, which is fetched from the server when the stored value is 0. init must run before enqueue or
 * scheduleFlush.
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

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 数据收集单元,存储待发送的数据*/
/* 循环发送数据:检查request是否发送成功;提取request队列;添加request至队列；处理多线程操作*/

class RequestQueue {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");

    // ====================== 数据收集单元 =============================
    // 待发送的事件队列
    private final List<CZmzGE8_birdsmash_2> pendingRequests = new LinkedList<>();
    /**
     * Captured when the object is built and used for the network check and all preference reads
     * and writes.
     */
    private Context mContext = AppContextHolder.getContext();

    // ====================== 初始化线程 =============================
    private HandlerThread handlerThread;
    /**
     * Stays null until init runs, so enqueue or scheduleFlush before init throws
     * NullPointerException.
     */
    private Handler handler;

    // ====================== 发送数据线程 =============================
    /* 开启发送数据线程 */
    public void init() {
        /*开启一个新线程 发送数据 异步*/
        handlerThread = new HandlerThread(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive.
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 triggers a flush; scheduleFlush passes any int through, and other
                // values are ignored.
                if (msg.what == 1) {
                    flush();
                }
            }
        };
    }

    // =================== 停止发送数据 =============================
    void close() {
        if (handler != null) {
            // Passing handler as the token removes only messages whose obj is that handler.
            handler.removeCallbacksAndMessages(handler);
        }

        if (handlerThread != null) {
            // quit discards messages not yet delivered; entries still in pendingRequests stay only
            // in memory.
            handlerThread.quit();
        }

    }

    // =================== 添加 Request 至队列 ========================
    void enqueue(String path, zenmeTra.JsonItem dataEntity) {
        synchronized (pendingRequests){
            // The list is locked because enqueue runs on the caller's thread while flush and send
            // touch it on the handler thread.
            pendingRequests.add(new CZmzGE8_birdsmash_2(path, dataEntity));//Request队列 缓存数据包
        }
        rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
        scheduleFlush(1);
    }

    // =================== 发送数据Flush ========================
    void scheduleFlush(int i) {
        // Removing a queued message before sending a new one merges bursts, so ten quick enqueues
        // leave at most one flush waiting.
        handler.removeMessages(i);
        handler.sendEmptyMessage(i);//发送空消息
    }

    // =================== 发送数据 ==============================
    //检查发送条件 提取request,发送request
    private void flush() {
        // When offline or with no user id, entries stay queued and nothing reschedules; they go
        // out on the next enqueue or scheduleFlush.
        if (!DeviceUtils.isNetworkConnected(mContext) || TextUtils.isEmpty(Identifiers.getUserId())) {
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            return;
        }
        List<CZmzGE8_birdsmash_2> dataList = null;
        // 从 队列 提取 request
        synchronized (this.pendingRequests) {
            int size = this.pendingRequests.size();
            if (size == 0) {
                return;
            }
            // Copying and clearing under the lock lets network I/O run without holding it, and
            // entries enqueued meanwhile land in the emptied list.
            dataList = new LinkedList(this.pendingRequests);
            pendingRequests.clear();//清空缓存
        }
        // Send data.
        send(dataList);
    }

    // ================== 发送数据 ===================
    private void send(List<CZmzGE8_birdsmash_2> dataList) {
        // Build a request.
        JSONObject o = buildPayload(dataList);
        // A null payload means the last id could not be fetched or JSON building failed; addAll at
        // index 0 keeps the batch ahead of newer entries.
        if (o == null) {
            rensaLor_2.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            synchronized (this.pendingRequests) {
                pendingRequests.addAll(0, dataList);//失败重新添加至请求列表头部 先发请求
            }
            return;
        }
        String payload = o.toString();
        rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + payload);
        String path = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
        String buildUrl = buildUrl(path);
        String response = TNFaZIM_birdsmash.SharedPrefs.postJson(buildUrl, payload);        // Send the request.
        // A null response is treated as a transport failure; entries keep their assigned ids, so
        // the retry resends the same ids.
        if (response == null) {
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + payload);
            synchronized (this.pendingRequests) {
                pendingRequests.addAll(0, dataList);//失败重新添加至请求列表头部 先发请求
            }

        } else {
            // Check the response code.
            try {
                JSONObject m = new JSONObject(response);
                // getInt throws JSONException when the field is missing or not a number, which
                // sends control to the catch block and requeues the batch.
                int errorCode = m.getInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + response);
                if (errorCode != 0) Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + response);

                // Only -1 causes a resend; other nonzero codes are logged and the batch is not
                // re-added.
                if (errorCode == -1) {
                    // Storing 0 makes the next buildPayload fetch the last id from the server
                    // again, and resetting each entry to 0 lets it be renumbered from that id.
                    saveLastId(0);//重发
                    for (CZmzGE8_birdsmash_2 d : dataList) {
                        d.M75N6Qx_birdsmash(0);//标记事件尚未发送
                    }

                    synchronized (this.pendingRequests) {
                        pendingRequests.addAll(0, dataList);//失败重新添加至请求列表头部 先发请求
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                synchronized (this.pendingRequests) {
                    pendingRequests.addAll(0, dataList);//失败重新添加至请求列表头部 先发请求
                }
            }
        }
    }

    /* 数据收集单元  构建请求参数体:构建LastsendId和参数body*/
    private JSONObject buildPayload(List<CZmzGE8_birdsmash_2> dataList) {
        String userId = Identifiers.getUserId();
        // The value sent in the payload comes from SharedPrefs.currentSeconds().
        int appKeyCrc = TNFaZIM_birdsmash.SharedPrefs.currentSeconds();
        JSONArray arrayObj = new JSONArray();
        JSONObject payload = new JSONObject();
        try {
            // Get LastEventId
            long lastId = readLastId();//优先读取已保存的最后ID
            // 0 is both the default when nothing is stored and the value written after an error
            // code of -1.
            if (lastId == 0) {
                // Need fetch LastEventId first.
                JSONObject jN = new JSONObject();
                jN.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), userId);
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                String path = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
                String buildUrl = buildUrl(path);
                String response = TNFaZIM_birdsmash.SharedPrefs.postJson(buildUrl, jN.toString());
                if (response == null) {
                    rensaLor_2.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                    return null;
                }
                JSONObject node = new JSONObject(response);
                int errorCode = node.optInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                // A nonzero code aborts building; send then puts the batch back.
                if (errorCode != 0) {
                    rensaLor_2.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + errorCode);
                    return null;
                }
                lastId = node.optLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            }
            // The id the batch starts from is the last id plus one.
            payload.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), lastId + 1);
            rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + (lastId + 1) + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + dataList.size());
            long count = lastId;
            // Only entries with id 0 get new ids, so entries requeued with ids keep them. With
            // lastId 5 and three new entries, they get 6, 7 and 8, and count 8 is saved as the
            // last id before the request is sent.
            for (CZmzGE8_birdsmash_2 dataEntity : dataList) {
                if (dataEntity.ezB3ZNc_birdsmash() == 0) {
                    dataEntity.M75N6Qx_birdsmash(count += 1);
                }
                JSONObject itemObj = new JSONObject();
                itemObj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), dataEntity.ezB3ZNc_birdsmash());
                itemObj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), dataEntity.WWNMHEy_birdsmash());
                itemObj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), dataEntity.Bvdkm9s_birdsmash());
                itemObj.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), dataEntity.X43lXQa_birdsmash().toJSONObject());
                arrayObj.put(itemObj);
            }

            // Save LastEventId
            saveLastId(count);//保存最后ID

            payload.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), appKeyCrc);
            payload.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), userId);
            payload.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), arrayObj);

        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null makes send requeue the batch.
            return null;
        }
        return payload;
    }

    /* 读取保存的最后事件Id */
    private long readLastId() {
        // Returns 0 when no id has been stored.
        return TNFaZIM_birdsmash.SharedPrefs.get(mContext, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), 0L);
    }

    /* 保存最后事件Id */
    private void saveLastId(long eventId) {
        // Persists the id so numbering continues across flushes and restarts.
        TNFaZIM_birdsmash.SharedPrefs.put(mContext, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), eventId);
    }

    private String buildUrl(String url){
        // The host defaults to an empty string, and the path is appended without a separator, so
        // the path must carry any needed slash.
        String host = TNFaZIM_birdsmash.SharedPrefs.get(mContext, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), "");
        return host + url;
    }

}
