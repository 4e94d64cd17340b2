package IxneVan;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Hook run once on the game's content view when its activity first resumes. What it set up is
 * not known from this tree; it does nothing here.
 */
public class CZmzGE8_birdsmash_2 {
    private static final CZmzGE8_birdsmash_2 INSTANCE = new CZmzGE8_birdsmash_2();

    public static CZmzGE8_birdsmash_2 t8qmgR7_birdsmash() {
        return INSTANCE;
    }

    public void Welletra(Activity activity, ViewGroup content) {
    }
}
