/*
 * Decides when RealtimeSession.connect() is attempted, driven by IxviNo bus events. Network
 * availability changes, session-refresh events and session states trigger either an immediate
 * attempt or a backoff retry posted on a main-looper Handler. A hold-off set by scheduleReset
 * suppresses every attempt until it expires, after which backoff is reset and a connection is
 * tried. Attempts happen only while the app is in the foreground with a network. init() must run
 * first to subscribe and snapshot the network state.
 */
package BeldaZa;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppContextHolder;

import torbeMex.AnalyticsLogger;

public class ReconnectScheduler implements IxviNo.EventListener {
    private static ReconnectScheduler instance;

    public static ReconnectScheduler getInstance() {
        if (instance == null) {
            instance = new ReconnectScheduler();
        }
        return instance;
    }

    private Handler mHandler;


    private boolean wasAvailable;
    private int lastNetworkType;

    /**
     * Backoff state: failureCount counts scheduled retries since the last reset, and
     * retryDelaySeconds is the next wait.
     */
    private boolean retryScheduled;
    private int failureCount;
    private int retryDelaySeconds;
    /**
     * Seconds of the current hold-off; any non-zero value blocks retries and connects.
     */
    private int pendingDelay;

    public ReconnectScheduler() {
        mHandler = new Handler(Looper.getMainLooper());
        retryScheduled = false;
        failureCount = 0;
        retryDelaySeconds = 1;
    }

    public void init() {
        IxviNo.EventBus.getInstance().subscribe(this, IxviNo.BusEvent.Fww1rkC_birdsmash);
        IxviNo.EventBus.getInstance().subscribe(this, IxviNo.BusEvent.ee2iapC_birdsmash);
        IxviNo.EventBus.getInstance().subscribe(this, IxviNo.BusEvent.S6Hlwfs_birdsmash);
        IxviNo.EventBus.getInstance().subscribe(this, IxviNo.BusEvent.CPv0JZL_birdsmash);

        wasAvailable = IxneVan.DeviceUtils.isNetworkConnected(AppContextHolder.getContext());
        lastNetworkType = IxneVan.DeviceUtils.getNetworkType(AppContextHolder.getContext());

        reset();
    }

    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        retryScheduled=false;
        failureCount=0;
        retryDelaySeconds=1;
    }

    @Override
    public void onEvent(IxviNo.BusEvent ev, Object data) {
        switch (ev) {
            case Fww1rkC_birdsmash:
                onAvailabilityChanged((boolean)data);
                break;
            case ee2iapC_birdsmash:
                handleState((RealtimeSession.State)data);
                break;
            case S6Hlwfs_birdsmash:
                onSessionRefresh();
                break;
            case CPv0JZL_birdsmash:
                onIdle();
                break;
        }
    }

    private void onIdle() {
    }

    private void onSessionRefresh() {
        if (!RealtimeSession.getInstance().isReady()) {
            tryConnect();
        }
    }

    /**
     * One state resets backoff and lifts the hold-off, and the other schedules a retry, first
     * turning analytics off when the feature switch asks.
     */
    private void handleState(RealtimeSession.State state) {
        switch (state) {
            case CgBtGTZ_birdsmash:
                reset();
                pendingDelay =0;
                break;
            case zeeCfG2_birdsmash:
                if (ZalneDor.FeatureSwitches.getInstance().pauseAnalyticsOffline()) {
                    AnalyticsLogger.setEnabled(false);
                }
                scheduleRetry();
                break;
        }
    }

    /**
     * No retry is scheduled during a hold-off or in the three listed states.
     */
    private void scheduleRetry() {
        if (isDelayed()) {
            return;
        }
        RealtimeSession.State state = RealtimeSession.getInstance().getState();
        switch (state) {
            case CgBtGTZ_birdsmash:
            case ZBkZHbG_birdsmash:
            case r6GRZah_birdsmash:
                return;
        }
        // Waits are 1, 2, 4, 8, 16, 32 s, then capped: the seventh failure doubles 32 to 64, which
        // is clamped to 60.
        failureCount++;
        if (failureCount > 1) {
            retryDelaySeconds <<=1;
            if (retryDelaySeconds > 60) {
                retryDelaySeconds=60;
            }
        }
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, (retryDelaySeconds)*1000);
    }

    private void tryConnect() {
        if (isDelayed()) {
            return;
        }
        if (AppContextHolder.inForeground && IxneVan.DeviceUtils.isNetworkConnected(AppContextHolder.getContext())) {
            // Pending retries are cancelled so a queued runnable cannot fire a second attempt. If
            // offline or in the background, nothing happens and the queued retry stays.
            mHandler.removeCallbacks(mRunnable);
            RealtimeSession.getInstance().connect();
        }
    }

    private void onAvailabilityChanged(boolean newAvailable) {
        int newType = IxneVan.DeviceUtils.getNetworkType(AppContextHolder.getContext());
        if (newAvailable) {
            // Only a transition to available counts, and only if availability or network type
            // changed or the session is disconnected.
            if (newAvailable != wasAvailable || newType != lastNetworkType || RealtimeSession.getInstance().isDisconnected()) {
                reset();
                tryConnect();
            }
        }
        wasAvailable = newAvailable;
        lastNetworkType = IxneVan.DeviceUtils.getNetworkType(AppContextHolder.getContext());
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * delay is in seconds; scheduleReset(30) blocks attempts for 30 s and then resets and
     * reconnects.
     */
    public void scheduleReset(int delay) {
        pendingDelay = delay;
        mHandler.removeCallbacks(resetRunnable);
        mHandler.postDelayed(resetRunnable, (pendingDelay)*1000);
    }

    Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            pendingDelay=0;
            reset();
            tryConnect();
        }
    };

    boolean isDelayed() {
        return pendingDelay!=0;
    }

    /**
     * Uses the last recorded availability rather than querying the network again.
     */
    public void onRetryRequested() {
        if (wasAvailable) {
            reset();
            tryConnect();
        }
    }
}
