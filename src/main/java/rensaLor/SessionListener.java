package rensaLor;

import android.app.Activity;

/**
 * What the session tracker reports.
 */
public interface SessionListener {
    /**
     * Called on every resume, before the tracker does its own session bookkeeping.
     */
    void onActivityResumed(Activity activity);

    /**
     * Called on every pause, before the pause time is saved.
     */
    void onActivityPaused(Activity activity);

    // a session starts
    void onSessionStart();

    // an activity was paused
    void onBackground();

    // a session ended
    void onSessionEnd(String sessionId, long sessionTime, long duration);

    // the session goes on (every 30 s and after each activity)
    void onSessionContinue(String sessionId, long sessionTime, long lastReportTime, long duration);

    // time spent in one activity
    void onActivityTime(String sessionId, long sessionTime, String activityName, long startTime, long duration);
}
