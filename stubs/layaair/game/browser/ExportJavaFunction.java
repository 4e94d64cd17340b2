// Stand-in for LayaAir's Java-to-JavaScript bridge: instead of calling into the game's
// JavaScript it logs each callback (tag "ExportJavaFunction"), so a host or a test can read it.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Object callback, String method, Object value) {
        Log.i("ExportJavaFunction", "CallBackToJS " + callback + " " + method + " " + value);
    }
}
