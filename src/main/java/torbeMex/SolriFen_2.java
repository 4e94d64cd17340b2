package torbeMex;

import com.appsflyer.BraveLin_2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.rensaLor_2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SolriFen_2 {
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static torbeMex_2 instance = null;

    /**
     * 通过appsflyer统计事件
     *
     * @param eventID 事件名
     */
    private static void trackEvent(String eventID) {
        try {
            com.appsflyer.M75N6Qx_birdsmash_2.melleno(eventID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 函数init仅做初始化工作，使用默认渠道
     *
     * @param application 请传递当前APPlication上下文
     */
    public static void init(Application application) {
        init(application, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    /**
     * 函数init仅做初始化工作
     *
     * @param application 请传递当前APPlication上下文
     * @param channel     渠道
     */
    public static void init(Application application, final String channel) {
        BraveLin_2.init(application);
        if (instance == null) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), System.currentTimeMillis());
            //监听应用生命周期
            try {
                rensaLor.M75N6Qx_birdsmash_2 monitor = new rensaLor.M75N6Qx_birdsmash_2();
                monitor.M75N6Qx_birdsmash(application, new rensaLor.melleno_2() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void n9L3jFg_birdsmash() {
                        if (instance != null) {
                            instance.ixbeTor();
                        }
                    }

                    @Override
                    public void z8N8MbT_birdsmash() {
                        // 程序进入后台
                        SolriFen_2.onPause();
                    }

                    @Override
                    public void M75N6Qx_birdsmash(String event_name, long first_time, long cur_time) {
                        try {
                            MobclickAgent.onEventValue(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new HashMap<String, String>(), (int) cur_time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void M75N6Qx_birdsmash(String launch_url, long launch_uid, long last_time, long launch_time) {
                        //url被唤醒
                        //async launch_url 链接地址
                        //async launch_uid 用于区分多个链接
                        //async last_time  上次启动时间
                        try {
                            MobclickAgent.onEventValue(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new HashMap<String, String>(), (int) launch_time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            /**
                             * 统计点击url事件的点击次数
                             */
                            MobclickAgent.onEvent(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        } catch (Exception e) {
                        }


                        /**
                         * 上报 url 被唤醒的信息到服务端
                         */
                        try {
                            HashMap<String, Object> extraMapEventInfo = new HashMap<>();
                            JSONObject data = new JSONObject();
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), launch_url);
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), launch_uid);
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), last_time);

                            String seconds = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                            double getSecondes = launch_time;
                            getSecondes = getSecondes / 1000d;
                            data.put(seconds, getSecondes);

                            extraMapEventInfo.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), data);
                            SolriFen_2.M75N6Qx_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), extraMapEventInfo, true, false);
                            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + getSecondes);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void M75N6Qx_birdsmash(String event_name, long first_time, String value, long last_time, long cur_time) {
                    }
                });
            } catch (Exception e) {
            }

            try {
                if (TextUtils.equals(channel, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    instance = new IwUEaA2_birdsmash_2();
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + channel);
                } else {
                    instance = new JalteTra_2();
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + channel);
                }
            } catch (Exception e) {
            }

            try {
                /**
                 * 上报游戏中全局的信息
                 */
                HashMap<String, Object> extraMapGlobalInfo = new HashMap<String, Object>() {
                    {
                        put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    }
                };
                M75N6Qx_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), extraMapGlobalInfo, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            M75N6Qx_birdsmash(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), null, true, false);
            try {
                MobclickAgent.onEvent(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 事件完成度打点
     * <p>
     * 若需采集关键节点事件的某个属性值，可通过
     * {@link #melleno(String, int)}或
     * {@link #lormeRa(String, String)}
     * 完成采集。
     *
     * @param eventType 事件类型
     * @param eventID   事件名
     * @param eventDesc 事件描述
     */

    public static void M75N6Qx_birdsmash(String eventType, String eventID, String eventDesc, String serverID, String userID, double amountOfRecharge) {
        M75N6Qx_birdsmash(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge, null, null, null, null);
    }

    public static void M75N6Qx_birdsmash(String eventType, String eventID, String eventDesc, String serverID, String userID, float amountOfRecharge) {
        M75N6Qx_birdsmash(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge, null, null, null, null);
    }

    /**
     * 事件完成度打点
     * <p>
     * 若需采集关键节点事件的某个属性值，可通过
     * {@link #melleno(String, int)}或
     * {@link #lormeRa(String, String)}
     * 完成采集。
     *
     * @param eventType 事件类型
     * @param eventID   事件名
     * @param eventDesc 事件描述
     */

    public static void M75N6Qx_birdsmash(String eventType, String eventID, String eventDesc, String serverID, String userID, double amountOfRecharge,
                                String gooID, String gooName, String gooType, String gooPrice) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + eventType + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + eventID + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + amountOfRecharge);
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.M75N6Qx_birdsmash_2(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge,
                gooID, gooName, gooType, gooPrice));
    }

    /**
     * 事件完成度打点，本接口只完成发生与否的描述
     *
     * @param key 事件名
     */

    public static void melleno(String key, int value) {
        M75N6Qx_birdsmash(key, value, false);
    }

    public static void M75N6Qx_birdsmash(String key, int value, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.CZmzGE8_birdsmash_2(key, value), now);
        trackEvent(key);
    }

    /**
     * 事件完成度打点，本接口只完成发生与否的描述
     *
     * @param key 事件名
     */

    public static void lormeRa(String key, String value) {
        M75N6Qx_birdsmash(key, value, false);
    }

    public static void M75N6Qx_birdsmash(String key, String value, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.lormeRa_2(key, value), now);
        if (key.endsWith(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            trackEvent(key);
        }
    }

    /**
     * 自定义事件打点
     *
     * @param key              事件名
     * @param extraMapEventKey 事件key值对
     */

    public static void M75N6Qx_birdsmash(String key, Map<String, Object> extraMapEventKey) {
        M75N6Qx_birdsmash(key, extraMapEventKey, false);
    }

    public static void M75N6Qx_birdsmash(String key, Map<String, Object> extraMapEventKey, boolean now) {
        M75N6Qx_birdsmash(key, extraMapEventKey, now, true);
    }


    public static void M75N6Qx_birdsmash(String key, Map<String, Object> extraMapEventKey, boolean now, boolean checkDB) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (checkDB && !BraveLin.M75N6Qx_birdsmash_2.AZNuRX3_birdsmash().melleno(key, extraMapEventKey)) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.Welletra_2(key, extraMapEventKey), now);
    }


    /**
     * 自定义事件打点
     *
     * @param eventName        事件名
     * @param extraMapEventKey 自定义的JSONObject
     */
    public static void M75N6Qx_birdsmash(String eventName, JSONObject extraMapEventKey) {
        M75N6Qx_birdsmash(eventName, extraMapEventKey, false);
    }

    public static void M75N6Qx_birdsmash(String eventName, JSONObject extraMapEventKey, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.IxvaZa_2(eventName, extraMapEventKey), now);
    }


    /**
     * 自定义事件打点，先校验事件再上报
     *
     * @param key    事件名
     * @param mapStr 事件参数
     */

    public static void JalteTra(String key, String mapStr) {
        melleno(key, mapStr, false);
    }

    public static void melleno(String key, String mapStr, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (!BraveLin.M75N6Qx_birdsmash_2.AZNuRX3_birdsmash().SolriFen(key, mapStr)) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.TNFaZIM_birdsmash_2(key, mapStr), now);
    }


    public static void IwUEaA2_birdsmash(String key, String jsonString) {
        Welletra(key, jsonString, false);
    }

    /**
     * 自定义事件打点，参数以JSON字符串传入
     *
     * @param key        事件名
     * @param jsonString 自定义的JSON字符串
     */
    public static void Welletra(String key, String jsonString, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            M75N6Qx_birdsmash(key, new JSONObject(jsonString), now);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private static void dispatch(String event, zenmeTra.melleno_2 arg) {
        dispatch(event, arg, true);
    }


    private static void dispatch(String event, zenmeTra.melleno_2 arg, boolean now) {
        torbeMex_2 queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        queueHandler.M75N6Qx_birdsmash(event, arg, now);
    }

    /**
     * 上传缓存中的打点事件
     */
    public static void O2IwJcb_birdsmash() {
        torbeMex_2 queueHandler = instance;
        if (null == queueHandler) {
            return;
        }
        queueHandler.O2IwJcb_birdsmash();
    }

    /**
     * 登录成功时调用该接口统计
     *
     * @param userID    用户唯一标识
     * @param serverUrl 服务器url
     */
    public static void onLoginSuccess(String userID, final String serverUrl) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        BraveLin_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID
                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + serverUrl);
                String host = serverUrl;
                if (host.charAt(host.length() - 1) == '/') {
                    host = host.substring(0, host.length() - 1);
                }
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), host);
                host = host.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + host);
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), userID);
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), host);

                instance.MeltaDex();
            }
        });
    }


    /**
     * 登录成功时调用该接口统计
     *
     * @param userID    用户id
     * @param token     用户的token
     * @param serverUrl 服务器url
     */
    public static void M75N6Qx_birdsmash(final long userID, final String token, final String serverUrl) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        if (0 >= userID || TextUtils.isEmpty(token) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        BraveLin_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID
                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + serverUrl);
                String url = serverUrl;
                if (url.charAt(url.length() - 1) == '/') {
                    url = url.substring(0, url.length() - 1);
                }
                url = url.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
                url = url.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + url);
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), url);
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), userID);
                TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(BraveLin_2.CZmzGE8_birdsmash(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), token);

                instance.MeltaDex();
            }
        });
    }

    /**
     * 设置是否上报数据
     *
     * @param value 开关
     */
    public static void melleno(boolean value) {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        torbeMex_2 queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        queueHandler.melleno(value);
    }

    public static void init() {
    }

    public static void setLogDebug(boolean logDebug) {
        // Empty Method, do Nothing here
    }

    /**
     * app切换到后台时调用
     */
    public static void onPause() {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        torbeMex_2 queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        queueHandler.onPause();
    }

    /**
     * app回到前台时调用
     */
    public static void onResume() {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        torbeMex_2 queueHandler = instance;
        if (null == queueHandler) {
            return;
        }
        queueHandler.onResume();
    }
}
