package IxneVan;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Hook run once on the game's content view when its activity first resumes. What it set up is
 * not known from this tree; it does nothing here.
 */
public class FirstResumeHook {
    private static final FirstResumeHook INSTANCE = new FirstResumeHook();

    public static FirstResumeHook getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, so calling it more than once has no effect.
     */
    public void onFirstResume(Activity activity, ViewGroup content) {
    }
}
