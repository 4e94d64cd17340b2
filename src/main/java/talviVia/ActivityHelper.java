/*
 * Holds one process-wide object that records the host activity and forwards activity lifecycle
 * callbacks to other singletons. start installs the caller's delegate in DelegatingListener, keeps
 * the activity, sets started and initialises the ad service with the given view group.
 * DelegatingListener.flushPending reads started to decide whether to replay its stored values.
 * Resume and pause toggle a shared foreground flag, and the first resume also hands the activity's
 * content view to a one-time hook.
 */
package talviVia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContextHolder;

public class ActivityHelper {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static ActivityHelper INSTANCE = new ActivityHelper();
    /**
     * Stays false until start runs; flushPending replays nothing while it is false.
     */
    public boolean started = false;
    public boolean ready = false;
    public Activity activity = null;

    public interface Listener {
        void onEvent(String message, String text);
    }

    private ActivityHelper(){
    }

    public static ActivityHelper getInstance(){
        return INSTANCE;
    }

    public Activity getActivity(){
        return activity;
    }

    public void start(Activity activity, M75N6Qx_birdsmash_2 delegate, ViewGroup group){
        // The delegate is installed before the ad service is initialised, so DelegatingListener
        // forwards to it instead of its default from here on.
        DelegatingListener.getInstance().setDelegate(delegate);
        this.activity = activity;
        started = true;
        Welletra.AdService.getInstance().init(activity, group);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState){
        Alraro.AppLifecycleHandler.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    /**
     * Kept in the singleton, so the first-resume hook runs once per process, not once per
     * activity.
     */
    private boolean decorInitialized = false;

    public void onActivityResumed(@NonNull Activity activity){
        AppContextHolder.inForeground = true;
        Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")
                + activity.getClass().getSimpleName());

        if (!decorInitialized) {
            try {
                IxneVan.FirstResumeHook.getInstance().onFirstResume(activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e){
                e.printStackTrace();
            }
            // Set even when the hook throws, so a failing hook is not retried on later resumes.
            decorInitialized = true;
        }

        Alraro.AppLifecycleHandler.getInstance().onActivityResumed(activity);
    }

    public void onActivityStarted(@NonNull Activity activity){

    }

    public void onActivityPaused(@NonNull Activity activity){
        // Counterpart of the resume flag: it is true only between a resume and the next pause.
        AppContextHolder.inForeground = false;
        Alraro.AppLifecycleHandler.getInstance().onActivityPaused(activity);
    }

    public void onActivityStopped(@NonNull Activity activity){

    }

    public void onActivityDestroyed(@NonNull Activity activity){
        Alraro.AppLifecycleHandler.getInstance().onActivityDestroyed(activity);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data){

    }
}
