/*
 * Routes analytics calls from the game to one shared Reporter, chosen once in init, and adds side
 * reports to MobclickAgent and AdjustTracker. init keeps the application context, saves a launch
 * timestamp in SharedPrefs, and starts a SessionTracker whose callbacks feed the reporter and
 * MobclickAgent. It then picks EventUploader or QueueReporter by channel and logs a few startup
 * events. Each public logging method wraps its arguments in a zenmeTra item and passes it through
 * dispatch to Reporter.send with a "now" flag. Until init has assigned the reporter, those methods
 * log an error and drop the event, so init must run first.
 */
package torbeMex;

import com.appsflyer.AppContextHolder;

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

public class AnalyticsLogger {
    /**
     * Built once when the class loads, and used as the tag for every Log call and rensaLor_2.v
     * call in this class.
     */
    private static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    /**
     * Assigned only in init's channel branch and never cleared here. While it is null, every
     * logging entry point returns early, so events sent before init are lost, not buffered.
     */
    private static Reporter instance = null;

    /**
     * 通过appsflyer统计事件
     *
     * @param eventID 事件名
     */
    private static void trackEvent(String eventID) {
        // The exception is caught and printed so that a failure in AdjustTracker cannot escape
        // into logEvent or logEventStatus after the event has already been dispatched.
        try {
            com.appsflyer.AdjustTracker.trackEvent(eventID);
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
        // Delegates with a channel value from melleno, which the channel comparison in the
        // two-argument init then uses to choose the reporter type.
        init(application, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
    }

    /**
     * 函数init仅做初始化工作
     *
     * @param application 请传递当前APPlication上下文
     * @param channel     渠道
     */
    public static void init(Application application, final String channel) {
        // Runs before the instance check, so every call to init refreshes the stored context, even
        // when the reporter already exists.
        AppContextHolder.init(application);
        // The whole setup runs only while instance is null. If creating the reporter throws,
        // instance stays null, and a later init repeats everything, including starting another
        // SessionTracker.
        if (instance == null) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            // Saves the current time in milliseconds under a fixed key before any tracking starts.
            TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), System.currentTimeMillis());
            //监听应用生命周期
            try {
                // The tracker starts before instance is assigned below, so its callbacks must cope
                // with a null reporter. Any failure while starting it is swallowed, and init goes
                // on without lifecycle tracking.
                rensaLor.SessionTracker monitor = new rensaLor.SessionTracker();
                monitor.start(application, new rensaLor.SessionListener() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onSessionStart() {
                        // Needed because a session can start in the window before the channel
                        // branch assigns instance; in that case start() is simply skipped.
                        if (instance != null) {
                            instance.start();
                        }
                    }

                    @Override
                    public void onBackground() {
                        // 程序进入后台
                        AnalyticsLogger.onPause();
                    }

                    @Override
                    public void onSessionEnd(String event_name, long first_time, long cur_time) {
                        try {
                            // The (int) cast keeps only the low 32 bits of cur_time, so values
                            // above 2147483647 reach MobclickAgent changed. The attribute map is
                            // always empty.
                            MobclickAgent.onEventValue(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new HashMap<String, String>(), (int) cur_time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSessionContinue(String launch_url, long launch_uid, long last_time, long launch_time) {
                        //url被唤醒
                        //async launch_url 链接地址
                        //async launch_uid 用于区分多个链接
                        //async last_time  上次启动时间
                        try {
                            // The value is launch_time cast to int, with the same 32-bit
                            // truncation as in onSessionEnd.
                            MobclickAgent.onEventValue(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new HashMap<String, String>(), (int) launch_time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            /**
                             * 统计点击url事件的点击次数
                             */
                            MobclickAgent.onEvent(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        } catch (Exception e) {
                        }


                        /**
                         * 上报 url 被唤醒的信息到服务端
                         */
                        try {
                            // The payload is one entry whose value is a JSONObject holding the
                            // URL, its uid, the last launch time and the launch time in seconds.
                            HashMap<String, Object> extraMapEventInfo = new HashMap<>();
                            JSONObject data = new JSONObject();
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), launch_url);
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), launch_uid);
                            data.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), last_time);

                            String seconds = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
                            double getSecondes = launch_time;
                            // Converts milliseconds to fractional seconds. For example,
                            // launch_time 1500 becomes 1.5, not the 1 that integer division would
                            // give.
                            getSecondes = getSecondes / 1000d;
                            data.put(seconds, getSecondes);

                            extraMapEventInfo.put(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), data);
                            // now=true asks for immediate sending, and checkDB=false skips the
                            // AllowList check. If instance is still null, logEventNormal logs an
                            // error and drops it.
                            AnalyticsLogger.logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), extraMapEventInfo, true, false);
                            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + getSecondes);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onActivityTime(String event_name, long first_time, String value, long last_time, long cur_time) {
                    }
                });
            } catch (Exception e) {
            }

            try {
                // TextUtils.equals is null-safe, so a null channel never matches a non-null value
                // and selects QueueReporter.
                if (TextUtils.equals(channel, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                    instance = new EventUploader();
                    Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + channel);
                } else {
                    instance = new QueueReporter();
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
                // Queued (now=false) and not checked against the AllowList. It runs after the
                // reporter is assigned, so it is dispatched unless reporter creation failed.
                logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), extraMapGlobalInfo, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends an event with a null attribute map, immediately and without the AllowList
            // check. Unlike the call above, it is not wrapped in try/catch.
            logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), null, true, false);
            try {
                // A separate MobclickAgent counter event for each completed init setup.
                MobclickAgent.onEvent(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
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
     * {@link #logEvent(String, int)}或
     * {@link #logEventStatus(String, String)}
     * 完成采集。
     *
     * @param eventType 事件类型
     * @param eventID   事件名
     * @param eventDesc 事件描述
     */

    public static void logProductEvent(String eventType, String eventID, String eventDesc, String serverID, String userID, double amountOfRecharge) {
        // Forwards to the ten-argument overload with all goods fields set to null.
        logProductEvent(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge, null, null, null, null);
    }

    public static void logProductEvent(String eventType, String eventID, String eventDesc, String serverID, String userID, float amountOfRecharge) {
        // The float amount widens to double for the ten-argument overload, so 0.1f arrives as
        // 0.10000000149011612.
        logProductEvent(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge, null, null, null, null);
    }

    /**
     * 事件完成度打点
     * <p>
     * 若需采集关键节点事件的某个属性值，可通过
     * {@link #logEvent(String, int)}或
     * {@link #logEventStatus(String, String)}
     * 完成采集。
     *
     * @param eventType 事件类型
     * @param eventID   事件名
     * @param eventDesc 事件描述
     */

    public static void logProductEvent(String eventType, String eventID, String eventDesc, String serverID, String userID, double amountOfRecharge,
                                String gooID, String gooName, String gooType, String gooPrice) {
        // Drops the event when init has not created a reporter.
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + eventType + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + eventID + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + amountOfRecharge);
        // The two-argument dispatch always uses now=true, so product events never wait in a queue.
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.ProductItem(eventType, eventID, eventDesc, serverID, userID, amountOfRecharge,
                gooID, gooName, gooType, gooPrice));
    }

    /**
     * 事件完成度打点，本接口只完成发生与否的描述
     *
     * @param key 事件名
     */

    public static void logEvent(String key, int value) {
        // Defaults now to false, which lets the reporter queue the event.
        logEvent(key, value, false);
    }

    public static void logEvent(String key, int value, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
        // The empty-key check comes after the debug log, so empty keys are logged but never
        // dispatched or forwarded to AdjustTracker.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.KeyIntItem(key, value), now);
        // Runs after dispatch, so the reporter receives the event even if AdjustTracker fails.
        trackEvent(key);
    }

    /**
     * 事件完成度打点，本接口只完成发生与否的描述
     *
     * @param key 事件名
     */

    public static void logEventStatus(String key, String value) {
        logEventStatus(key, value, false);
    }

    public static void logEventStatus(String key, String value, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.NameValueItem(key, value), now);
        // Only keys ending with a fixed suffix are also forwarded to AdjustTracker, and only after
        // dispatch.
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

    public static void logEventNormal(String key, Map<String, Object> extraMapEventKey) {
        // Defaults now to false.
        logEventNormal(key, extraMapEventKey, false);
    }

    public static void logEventNormal(String key, Map<String, Object> extraMapEventKey, boolean now) {
        // Public callers always go through the AllowList check. Only this class's own calls pass
        // checkDB=false.
        logEventNormal(key, extraMapEventKey, now, true);
    }


    public static void logEventNormal(String key, Map<String, Object> extraMapEventKey, boolean now, boolean checkDB) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // checkDB is tested first, so when it is false the AllowList singleton is not consulted at
        // all. A rejected key is logged and dropped.
        if (checkDB && !BraveLin.AllowList.getInstance().check(key, extraMapEventKey)) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.NamedMapItem(key, extraMapEventKey), now);
    }


    /**
     * 自定义事件打点
     *
     * @param eventName        事件名
     * @param extraMapEventKey 自定义的JSONObject
     */
    public static void logEventJson(String eventName, JSONObject extraMapEventKey) {
        logEventJson(eventName, extraMapEventKey, false);
    }

    /**
     * Unlike the other logging methods, this one does not check for an empty eventName, so any
     * name, including null, reaches the reporter.
     */
    public static void logEventJson(String eventName, JSONObject extraMapEventKey, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.NamedObjectItem(eventName, extraMapEventKey), now);
    }


    /**
     * 自定义事件打点，先校验事件再上报
     *
     * @param key    事件名
     * @param mapStr 事件参数
     */

    public static void logCheckedEvent(String key, String mapStr) {
        logCheckedEvent(key, mapStr, false);
    }

    public static void logCheckedEvent(String key, String mapStr, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Uses AllowList.allows with the raw parameter string, not the map-based check used by
        // logEventNormal.
        if (!BraveLin.AllowList.getInstance().allows(key, mapStr)) {
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + key);
            return;
        }
        dispatch(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), new zenmeTra.NameValuePairItem(key, mapStr), now);
    }


    public static void logEventJsonString(String key, String jsonString) {
        // Defaults now to false.
        logEventJsonString(key, jsonString, false);
    }

    /**
     * 自定义事件打点，参数以JSON字符串传入
     *
     * @param key        事件名
     * @param jsonString 自定义的JSON字符串
     */
    public static void logEventJsonString(String key, String jsonString, boolean now) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            // Text that is not valid JSON throws JSONException, which is printed, and the event is
            // dropped.
            logEventJson(key, new JSONObject(jsonString), now);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private static void dispatch(String event, zenmeTra.JsonItem arg) {
        // Defaults now to true for callers that give no flag.
        dispatch(event, arg, true);
    }


    private static void dispatch(String event, zenmeTra.JsonItem arg, boolean now) {
        // Reads the static field once, so the null check and the send use the same reference.
        Reporter queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        queueHandler.send(event, arg, now);
    }

    /**
     * 上传缓存中的打点事件
     */
    public static void uploadCached() {
        Reporter queueHandler = instance;
        if (null == queueHandler) {
            return;
        }
        // Asks the reporter to upload whatever it has buffered, and does nothing before init.
        queueHandler.uploadCached();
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

        // Rejecting empty values here also protects the charAt(length - 1) call below from an
        // empty string.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        // The work is posted to the shared handler, so the preferences are written and the upload
        // starts later, on that handler's thread, not in the caller.
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID
                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + serverUrl);
                String host = serverUrl;
                // Strips at most one trailing slash, so "a/" becomes "a" and "a//" becomes "a/".
                if (host.charAt(host.length() - 1) == '/') {
                    host = host.substring(0, host.length() - 1);
                }
                // The trimmed host is saved under one key before the replacement. The replaced
                // form is saved under another key further down, so both versions are kept.
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), host);
                host = host.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + host);
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), userID);
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), host);

                // Reads instance when the runnable runs. It was non-null at the check above and is
                // not cleared anywhere in this class.
                instance.sendNow();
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
    public static void setUserInfo(final long userID, final String token, final String serverUrl) {
        if (instance == null) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        // The user id must be positive, so 0 and negative ids are rejected along with an empty
        // token or URL.
        if (0 >= userID || TextUtils.isEmpty(token) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + userID
                        + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + serverUrl);
                String url = serverUrl;
                if (url.charAt(url.length() - 1) == '/') {
                    url = url.substring(0, url.length() - 1);
                }
                // The first replacement removes a substring and the second swaps one substring for
                // another. They run in this order, after the trailing slash is stripped.
                url = url.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), "");
                url = url.replace(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                rensaLor_2.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + url);
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), url);
                // The id is stored as a long, while onLoginSuccess stores a String user id.
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), userID);
                TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), token);

                // Triggers an immediate upload now that the user id, token and URL are stored.
                instance.sendNow();
            }
        });
    }

    /**
     * 设置是否上报数据
     *
     * @param value 开关
     */
    public static void setEnabled(boolean value) {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + value);
        Reporter queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        // Passes the on/off switch to the reporter. The call is ignored, with an error log, before
        // init.
        queueHandler.setEnabled(value);
    }

    /**
     * Does nothing. Only init(Application) or init(Application, String) creates the reporter.
     */
    public static void init() {
    }

    /**
     * Does nothing, so changing the debug setting has no effect on logging here.
     */
    public static void setLogDebug(boolean logDebug) {
        // Empty Method, do Nothing here
    }

    /**
     * app切换到后台时调用
     */
    public static void onPause() {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        Reporter queueHandler = instance;
        if (null == queueHandler) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        // Also reached from the session tracker's onBackground callback, as well as from direct
        // calls.
        queueHandler.onPause();
    }

    /**
     * app回到前台时调用
     */
    public static void onResume() {
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        Reporter queueHandler = instance;
        if (null == queueHandler) {
            // Unlike onPause, this returns silently with no error log when there is no reporter.
            return;
        }
        queueHandler.onResume();
    }
}
