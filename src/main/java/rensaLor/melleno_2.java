package rensaLor;

import android.app.Activity;

/**
 * What the session tracker reports.
 */
public interface melleno_2 {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    // a session starts
    void n9L3jFg_birdsmash();

    // an activity was paused
    void z8N8MbT_birdsmash();

    // a session ended
    void M75N6Qx_birdsmash(String sessionId, long sessionTime, long duration);

    // the session goes on (every 30 s and after each activity)
    void M75N6Qx_birdsmash(String sessionId, long sessionTime, long lastReportTime, long duration);

    // time spent in one activity
    void M75N6Qx_birdsmash(String sessionId, long sessionTime, String activityName, long startTime, long duration);
}
