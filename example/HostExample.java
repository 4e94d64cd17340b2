/*
 * Stands in for the host app end to end, in a fixed order: the server address and SDK set are
 * chosen before initSdk, and the activity is created, handed to ActivityHelper.start and resumed
 * before any bridge call is made. Each call line is turned into a reflective call on a static
 * GameSdkBridge method whose parameter types fit the JSON values. Between steps, run advances the
 * main looper so posted work and callbacks happen, then echoes new log lines. The printed field is
 * the only state kept across those run calls.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the SDK in the LayaAir host's place, on Robolectric: the Application calls initSdk, the
 * activity starts ActivityHelper with a delegate that prints what it receives and forwards its
 * lifecycle, then each line of the calls file (-Dcalls=FILE: a GameSdkBridge method name and a
 * JSON array of its arguments) is made as the game's JavaScript would make it. It prints each
 * return value and each callback to the game. The SDK talks to -Dserver=ADDRESS, or to a
 * game-server stand-in it starts on 127.0.0.1; -Dprimary=true runs the primary SDK set.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Log tags whose ShadowLog entries run echoes; entries with any other tag are passed over
     * without printing.
     */
    private static final List<String> STAND_INS = Arrays.asList("ExportJavaFunction", "MobclickAgent", "Adjust", "AppLovinSdk");
    /**
     * Index of the next ShadowLog entry to examine, kept across run calls so each entry is looked
     * at once: if the first run leaves 5 entries, printed is 5 and the next run starts at index 5.
     */
    private int printed;

    @Test
    public void run() throws Exception {
        // A missing or empty -Dserver starts a local GameServer instead, and its begin() result
        // becomes the address.
        String server = System.getProperty("server");
        if (server == null || server.isEmpty()) {
            server = new standin.GameServer(0).begin();
            System.out.println("game-server stand-in at " + server);
        }
        // Both values are set before initSdk and the activity start below, so anything those read
        // already sees them; Boolean.getBoolean is true only for a property equal to "true",
        // ignoring case.
        com.appsflyer.ZalneDor_2.TwoLZyb_birdsmash = new String[]{server};
        com.appsflyer.SolriFen_2.primary = Boolean.getBoolean("primary");

        Alraro.AppLifecycleHandler.getInstance().initSdk(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Created, then start, then resumed: the same order an activity's own callbacks would come
        // in.
        talviVia.ActivityHelper.getInstance().onActivityCreated(activity, null);
        talviVia.ActivityHelper.getInstance().start(activity, delegate(), container);
        talviVia.ActivityHelper.getInstance().onActivityResumed(activity);
        // Gives work posted during start half a second of looper time before the first call.
        run(500);

        // The default path is resolved against the working directory.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Everything before the first space is the method name and the rest must be a JSON
            // array: "foo [1,true]" gives foo with [1,true], while "bar" alone gives bar with [].
            int space = line.indexOf(' ');
            String name = space < 0 ? line : line.substring(0, space);
            JSONArray args = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
            call(name, args);
            // Each call gets 800 ms for its callbacks to arrive and be printed before the next
            // line.
            run(800);
        }
        talviVia.ActivityHelper.getInstance().onActivityPaused(activity);
        run(200);
    }

    /**
     * Every interface method prints its name and arguments; nothing is forwarded anywhere else.
     */
    private static talviVia.M75N6Qx_birdsmash_2 delegate() {
        return (talviVia.M75N6Qx_birdsmash_2) Proxy.newProxyInstance(HostExample.class.getClassLoader(),
                new Class<?>[]{talviVia.M75N6Qx_birdsmash_2.class}, (proxy, method, args) -> {
                    // Object methods such as toString and hashCode are answered by the
                    // HostExample.class object rather than the proxy, so they never re-enter this
                    // handler.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(HostExample.class, args);
                    }
                    System.out.println("  delegate " + method.getName() + (args == null ? "()" : Arrays.toString(args)));
                    // A null returned for a primitive boolean would throw on unboxing, so boolean
                    // methods answer true.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    /**
     * Tries each public GameSdkBridge method with the same name and argument count, invoking the
     * first whose parameters all fit; among several fitting overloads, the one chosen follows
     * getMethods order, which Java leaves unspecified.
     */
    private void call(String name, JSONArray args) throws Exception {
        for (Method method : talviVia.GameSdkBridge.class.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length()) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                Object arg = args.get(i);
                // Any JSON number fits an int, truncated by intValue: 2.7 becomes 2.
                if (types[i] == int.class && arg instanceof Number) {
                    values[i] = ((Number) arg).intValue();
                } else if (types[i] == boolean.class && arg instanceof Boolean) {
                    values[i] = arg;
                } else if (types[i] == Map.class && arg instanceof JSONObject) {
                    Map<String, Object> map = new HashMap<>();
                    for (Iterator<String> keys = ((JSONObject) arg).keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, ((JSONObject) arg).get(key).toString());
                    }
                    values[i] = map;
                } else if ((types[i] == String.class || types[i] == Object.class) && !(arg instanceof JSONObject)) {
                    values[i] = arg.toString();
                } else {
                    // Ends the loop at the first mismatch; the outer loop then moves to the next
                    // candidate method.
                    fits = false;
                }
            }
            if (fits) {
                // The null receiver only works for static methods; an exception thrown inside the
                // bridge method propagates and ends the test.
                System.out.println(name + args + " -> " + method.invoke(null, values));
                return;
            }
        }
        // Reached when no method matched on name, count and types together.
        System.out.println(name + args + " -> no such bridge call");
    }

    // Lets the main looper run, its clock going with the real one, and prints what the stand-ins got.
    private void run(long millis) throws InterruptedException {
        // About 80 ten-millisecond steps for run(800), fewer if looper work itself takes time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            ShadowLog.LogItem item = logs.get(printed);
            if (STAND_INS.contains(item.tag)) {
                System.out.println("  " + item.tag + " " + item.msg);
            }
        }
    }
}
