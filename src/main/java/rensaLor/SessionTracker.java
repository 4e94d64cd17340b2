/*
 * Measures how long the app stays in the foreground and passes the results to a SessionListener.
 * start registers a broadcast receiver and Activity lifecycle callbacks, opens the first session
 * and arms a timer on the AppContextHolder handler that calls reportSession every intervalSeconds.
 * Resume and pause callbacks measure per-activity durations through resumeTimes, while the started
 * count, the idle check and the receiver close or reopen sessions. Timestamps come from now(), and
 * the flags active and newSession and the times sessionStartTime and lastReportTime are shared by
 * the callbacks, the timer and the receiver.
 */
package rensaLor;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.appsflyer.AppContextHolder;
import torbeMex.AnalyticsLogger;

/**
 * 会话时长统计
 */
public class SessionTracker {
    private final String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    /**
     * Static, so once any instance has started, every later start call on any instance logs an
     * error and returns without registering anything.
     */
    private static boolean isInit = false;

    private ActionReceiver actionReceiver;

    private boolean DEBUG = false;
    /**
     * True while a session is open; endSession and the receiver clear it, which stops the timer
     * runnable and reportActivity, and the next resume reopens the session through startSession.
     */
    private boolean active = true; // 是否活动中
    /**
     * Read by resetSession to decide whether a fresh sessionId and sessionTime are made; when
     * false, a reopened session keeps the previous id and only restarts its timing.
     */
    private boolean newSession = true; // 是否新会话

    private boolean reserved1 = false;
    private boolean reserved2 = false;

    private long sessionStartTime = 0L;

    /**
     * Base readings for now(): a monotonic elapsed-realtime value and the wall clock taken at the
     * same moment; resetBaseTimes refreshes both together.
     */
    private long bootElapsed = SystemClock.elapsedRealtime();
    private long bootWall = System.currentTimeMillis();

    private List<Activity> activities = null;

    private int startedCount = 0;

    private String sessionId = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private long sessionTime = 0L;


    private final Random random = new Random();
    /**
     * Time up to which the session has already been reported; each onSessionContinue covers the
     * span from here to now, and checkIdle compares against it.
     */
    private long lastReportTime = 0L;

    /**
     * The timer posts after intervalSeconds * 1000 = 30,000 ms, and checkIdle allows ten seconds
     * more, 40,000 ms.
     */
    private long intervalSeconds = 30L; //秒

    /**
     * Maps a class name to the now() value of its last resume; a second resume of the same class
     * overwrites the entry, and pause removes it.
     */
    private final Map<String, Long> resumeTimes = new LinkedHashMap<String, Long>();

    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            // When the session is inactive the runnable returns without rescheduling, so the timer
            // stays stopped until resetSession calls scheduleReport again.
            if (!active) return;
            reportSession();
        }
    };

    public void start(Context context, SessionListener listener) {
        if (isInit) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            return;
        }
        // Base times are taken first, so every now() value in the session opened below is measured
        // from this call.
        resetBaseTimes();
        // 广播监听接收器
        actionReceiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        filter.addAction(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        filter.addAction(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        context.getApplicationContext().registerReceiver(actionReceiver, filter);

        // The cast throws ClassCastException if the application context is not an Application,
        // which aborts start before isInit is set.
        Application application = (Application) context.getApplicationContext();

        DEBUG = isDebug(context);

        if (activities != null) activities.clear();
        activities = new LinkedList<Activity>();

        // Must be assigned before startSession so that its onSessionStart call reaches the
        // listener.
        this.listener = listener;

        // 统计会话
        startSession();
        registerLifecycle(application);

        // 启动上报定时器
        AppContextHolder.getHandler().postDelayed(reportRunnable, intervalSeconds * 1000);

        isInit = true;
    }


    private void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                        + activity.getComponentName().getClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                        + activity.getComponentName().getClassName());
                // Counts activities between onStart and onStop; onActivityStopped decrements it
                // and ends the session when it returns to zero.
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

                try {
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }
                    Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

                    // Reads the wall-clock time stored by onActivityPaused; on first launch the
                    // default 0 makes delayTime huge, so the branch below treats it as a new
                    // session.
                    long lastLaunchTime = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), 0L);
                    long delayTime = (System.currentTimeMillis()-lastLaunchTime);
                    Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + delayTime);

                    // Cleared first so that only a gap over 30,000 ms since the last pause marks
                    // the next startSession as new; a quick return, such as 12,000 ms, keeps the
                    // old sessionId.
                    newSession = false;

                    if (delayTime > 30*1000){
                        AnalyticsLogger.logEventNormal(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),null,true,false);
                        TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(),
                                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),System.currentTimeMillis());

                        try {
                            MobclickAgent.onEvent(AppContextHolder.getContext(),
                                    M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                            Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                                    M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        newSession = true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                String classSimpleName1 = activity.getComponentName().getClassName();
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + classSimpleName1);

                // Recorded before a closed session is reopened, so the activity's duration always
                // starts at this resume.
                resumeTimes.put(classSimpleName1, now());


                if (!active) {
                    startSession();
                }
                // If the session stayed active but nothing was reported for over 40,000 ms, for
                // example lastReportTime 100,000 and now 145,000, a new session id is forced;
                // right after startSession lastReportTime equals now, so it does nothing.
                checkIdle();
                // Clamps a negative count back to zero so later start and stop pairs can bring it
                // to zero and end the session.
                if (startedCount < 0) {
                    startedCount = 0;
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {
                try{

                    if(listener!=null){
                        listener.onActivityPaused(activity);
                    }
                    Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                    // Stores the pause time that the next onActivityResumed compares against;
                    // failures in this block are swallowed so the duration recording below still
                    // runs.
                    TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(),
                            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),System.currentTimeMillis());
                }catch (Exception e){
                    //ignore
                }
                String classSimpleName = activity.getComponentName().getClassName();
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + classSimpleName);


                // Pause arrives before stop, so the session is normally still active here and the
                // activity time is reported before any endSession.
                recordActivityTime(classSimpleName);

                if(listener!=null){
                    listener.onBackground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                        + activity.getComponentName().getClassName());
                startedCount--;
                // When the last started activity stops, the session ends with its duration
                // measured from sessionStartTime.
                if (startedCount == 0) {
                    endSession(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                        + activity.getComponentName().getClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private boolean isDebug(Context context) {
        // 判断是否 Debug 模式
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    private void logDebug(String message) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG, message);
    }

    private Activity topActivity = null;

    private Activity topActivity() {

        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    private boolean removeActivity(Activity activity) {
        if (activities != null && activities.size() > 0) {
            return activities.remove(activity);
        }
        return false;
    }

    private void resetBaseTimes() {
        bootElapsed = SystemClock.elapsedRealtime();
        bootWall = System.currentTimeMillis();
    }

    private long now() {
        // Wall clock advanced by the monotonic clock, so later wall-clock changes are ignored:
        // bootWall 1,000,000, bootElapsed 5,000 and elapsedRealtime 8,000 give 1,003,000.
        return bootWall + (SystemClock.elapsedRealtime() - bootElapsed);
    }


    private void startSession() {
        // Logged before resetSession runs, so this shows the previous session's start, 0 on the
        // first call.
        logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + sessionStartTime);
        if (listener != null) listener.onSessionStart();

        resetSession();
    }

    private void resetSession() {
        sessionStartTime = now();
        random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
        if (newSession) {
            // The id is the start time followed by a draw from 0 to 999 with no padding, e.g.
            // start 1,000,000 and draw 42 give "100000042".
            sessionId = sessionStartTime + "" + random.nextInt(1000);
            sessionTime = sessionStartTime;
        }
        // Reporting restarts from the session start, and scheduleReport replaces any pending
        // report from this tracker with one due in 30,000 ms.
        lastReportTime = sessionStartTime;
        active = true;
        scheduleReport();
    }

    private void checkIdle() {
        long now = now();
        if (now - lastReportTime > (intervalSeconds + 10) * 1000) {
            newSession = true;
            resetSession();
        }
    }

    private void endSession(String reason) {
        // Returns when already inactive, so a stop after the receiver or an earlier end does not
        // report the session twice.
        if (!active) return;

        long now = now();
        if (listener != null) {
            long duration = now - sessionStartTime;
            logDebug(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + reason
                    + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + duration);
            // sessionTime can predate sessionStartTime when a session reopened within 30 seconds
            // kept its id, while duration covers only the current span.
            listener.onSessionEnd(sessionId, sessionTime, duration);
        }
        active = false;
    }

    private void recordActivityTime(String activityName) {
        try {
            if (!TextUtils.isEmpty(activityName)) {
                // remove returns null for an activity never recorded as resumed; unboxing it then
                // throws NullPointerException, which the catch absorbs, so no activity time is
                // sent but reportSession still runs.
                Long resumeTime = resumeTimes.remove(activityName);
                long now = now();
                long duration = now - resumeTime;
                if (listener != null) reportActivity(sessionId, sessionTime, activityName, resumeTime, duration);
            }
        } catch (Exception e) {
            //ignore
        }
        //统计之后强制上报一次
        reportSession();
    }

    private void reportActivity(String sessionId, long sessionTime, String activityName, long startTime, long duration) {
        if (!active) return;
        listener.onActivityTime(sessionId, sessionTime, activityName, startTime, duration);
    }

    private void reportSession() {
        long now = 0;
        Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        try {
            now = now();
            if (listener != null) {
                // Duration since the previous report, e.g. lastReportTime 100,000 and now 130,000
                // give 30,000; lastReportTime advances only when a listener received it.
                long duration = now - lastReportTime;
                listener.onSessionContinue(sessionId, sessionTime, lastReportTime, duration);
                lastReportTime = now;
                Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + duration);
            }
        } catch (Exception e) {
            Log.e(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            e.printStackTrace();
        }
        // Outside the try, so the timer is rescheduled even when the listener throws.
        scheduleReport();
    }


    private void scheduleReport() {
        try {
            // Removing before posting leaves one pending reportRunnable from this method; each
            // call has its own try so a failed removal still lets the post happen.
            AppContextHolder.getHandler().removeCallbacks(reportRunnable);
        } catch (Exception e) {

        }
        try {
            AppContextHolder.getHandler().postDelayed(reportRunnable, intervalSeconds * 1000);
        } catch (Exception e) {
            //ignore
        }
    }


    private SessionListener listener;

    private void hookApplication(Application application) {
    }

    private void cleanup() {

    }

    private class ActionReceiver extends BroadcastReceiver {

        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {

            action = intent.getAction();

            if (M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").equals(action)) {
                Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));

            } else if (M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").equals(action)) {
                Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                // For this action an open session gets a last report and is then marked inactive,
                // which stops the timer until the next resume restarts a session.
                if (active) {
                    reportSession();
                }
                active = false;
            } else if (M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "").equals(action)) {

            }
        }

    }

}
