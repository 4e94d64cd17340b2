/*
 * Keeps one static Context for the process: init overwrites it, getContext returns it, and it is
 * null before init.
 */
package belteVo;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * 初始化 Context
     */
    public static void init(Context context) {
        ContextHolder.context = context;
    }
}
