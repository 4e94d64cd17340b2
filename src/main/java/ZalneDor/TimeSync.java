/*
 * Estimates server time from the offset between the local clock and the last reported server time.
 * init subscribes to the event bus, seeds the offset from the local clock, and starts a
 * main-thread loop that sends a time request every six seconds. Replies of the matching type come
 * back through onEvent, are parsed with Gson, and reset the offset.
 */
package ZalneDor;

import CZmzGE8_birdsmash.TimeRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

public class TimeSync implements SolriFen.EventListener {

    private static TimeSync instance;

    /**
     * 周期同步时间的时间
     */
    public final static long DELAY_MS = 6 * 1000;

    private long serverTimeMillis;
    private long offsetMillis = 0;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends a request and then re-posts itself, so requests repeat every DELAY_MS on the main
     * thread.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            BeldaZa.ConnectionManager.getInstance().sendMessage(new TimeRequest());
            mHandler.postDelayed(mRunnable, DELAY_MS);
        }
    };

    public void init() {
        SolriFen.EventBus.getInstance()
                .subscribe(this, SolriFen.BusEvent.zlkytk5_birdsmash);

        // 设置初始值
        setServerTime((int) (System.currentTimeMillis() / 1000));

        // Each call to init posts another chain of this runnable.
        mHandler.postDelayed(mRunnable, DELAY_MS);
    }

    public static TimeSync getInstance() {
        if (null == instance) {
            instance = new TimeSync();
        }
        return instance;
    }

    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * 设置服务器时间,单位为秒
     *
     * @param timeSeconds 单位为秒
     */
    public void setServerTime(int timeSeconds) {
        // Casting to long before multiplying keeps seconds times 1000 in range. Example: a server
        // time of 1000 s with a local clock of 1,003,500 ms gives an offset of 3,500.
        serverTimeMillis = ((long) timeSeconds * 1000);
        offsetMillis = now() - serverTimeMillis;
    }

    /**
     * 获取服务器时间,单位为毫秒
     *
     * @return 返回毫秒
     */
    public long getServerTime() {
        // Continuing the example, a later local clock of 1,010,000 ms returns 1,006,500 ms.
        return now() - offsetMillis;
    }

    @Override
    public void onEvent(SolriFen.BusEvent type, Object data) {

        switch (type) {
            case zlkytk5_birdsmash:
                handleEvent((IxvaZa.TextMessage) data);
                break;
            default:
                break;
        }
    }

    /**
     * 处理事件
     */
    private void handleEvent(IxvaZa.TextMessage event) {

        if (event.type.equals(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            parseServerTime(event.text);
        }
    }

    private void parseServerTime(String s) {

        lormeRa.TimeResponse response = GsonHolder.getGson()
                .fromJson(s, lormeRa.TimeResponse.class);

        // A non-empty value in this field leaves the offset unchanged.
        if (!TextUtils.isEmpty(response.mEGfEmg_birdsmash)) {

            return;
        }

        setServerTime(response.data.time);
    }

}
