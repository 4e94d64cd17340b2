package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Does the LayaAir host's part for tests: Application, activity, delegate, main looper. */
public class Host {
    /**
     * Delegate calls can come from SDK threads while a test iterates the list. Copy-on-write
     * iteration never throws ConcurrentModificationException.
     */
    public static final List<String> delegateCalls = new CopyOnWriteArrayList<>();
    public static Activity activity;
    public static FrameLayout container;

    /** The game's delegate: records each call as "method(args)" and accepts it. */
    public static talviVia.M75N6Qx_birdsmash_2 delegate() {
        return (talviVia.M75N6Qx_birdsmash_2) Proxy.newProxyInstance(Host.class.getClassLoader(),
                new Class<?>[]{talviVia.M75N6Qx_birdsmash_2.class}, (proxy, method, args) -> {
                    // Object methods (equals, hashCode, toString) go to Host.class, so they are
                    // neither recorded nor sent back through the proxy.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(Host.class, args);
                    }
                    delegateCalls.add(method.getName() + (args == null ? "()" : Arrays.toString(args)));
                    // Boolean methods return true so every request counts as accepted. Every other
                    // method returns null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
    }

    /** Application.onCreate, then Activity.onCreate and onResume, as the host does them. */
    public static Activity start(boolean primary) {
        // Chooses the primary or secondary SDK set. It is set first so every later step sees it.
        com.appsflyer.SolriFen_2.primary = primary;
        Application application = RuntimeEnvironment.getApplication();
        Alraro.AppLifecycleHandler.getInstance().initSdk(application);
        // setup() runs create, start and resume on the activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The helper gets created, start and resumed in the host's order. start needs the delegate
        // and the container.
        talviVia.ActivityHelper.getInstance().onActivityCreated(activity, null);
        talviVia.ActivityHelper.getInstance().start(activity, delegate(), container);
        talviVia.ActivityHelper.getInstance().onActivityResumed(activity);
        // Runs what the calls above posted to the main looper.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going with the real one, until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each round advances the looper clock 10 ms and sleeps 10 ms of real time, so posted
        // tasks and network threads both progress. Returns false on timeout, leaving the assertion
        // to the caller.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** What was logged under a tag (the stand-ins log what they receive). */
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Starts the SDK against the game-server stand-in and waits for its handshake. The stand-in's
     * handshake reply can't be read here (its keys are hidden), so the test then announces the
     * finished handshake on the bus, as the Pomelo client would, and the session becomes ready.
     */
    public static void connect(standin.GameServer server) throws Exception {
        // This becomes the only address the SDK connects to.
        com.appsflyer.ZalneDor_2.TwoLZyb_birdsmash = new String[]{server.begin()};
        talviVia.GameSdkBridge.init("game");
        if (!waitFor(() -> server.packages.contains("1"), 5000)) {
            throw new AssertionError("no handshake reached the stand-in");
        }
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.g4ORexg_birdsmash, null);
        idle();
    }

    /**
     * Entries are "name[args]" or "name()", so a method name is matched as a prefix.
     */
    public static boolean called(String prefix) {
        for (String call : delegateCalls) {
            if (call.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
