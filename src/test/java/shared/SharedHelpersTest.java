/*
 * Checks the two event buses and the preferences helper on their own. Each bus delivers an event
 * only to listeners subscribed to that event's type. Strings, longs, booleans and flagged JSON
 * strings written through SharedPrefs read back, and missing keys give the default passed in.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void secondaryBusDeliversOnlyTheSubscribedTypeOnce() {
        List<String> got = new ArrayList<>();
        IxviNo.EventListener listener = (type, data) -> got.add(type + "=" + data);
        IxviNo.EventBus bus = IxviNo.EventBus.getInstance();
        bus.subscribe(listener, IxviNo.BusEvent.Fww1rkC_birdsmash);
        // Subscribing the same listener twice must not register it twice: the one matching event
        // is recorded once, and the event of the other type not at all.
        bus.subscribe(listener, IxviNo.BusEvent.Fww1rkC_birdsmash);
        bus.publish(IxviNo.BusEvent.S6Hlwfs_birdsmash, "other");
        bus.publish(IxviNo.BusEvent.Fww1rkC_birdsmash, true);
        assertEquals(List.of("Fww1rkC_birdsmash=true"), got);
    }

    @Test
    public void primaryBusDeliversOnlyTheSubscribedType() {
        List<Object> got = new ArrayList<>();
        SolriFen.EventListener listener = (type, data) -> got.add(data);
        SolriFen.EventBus bus = SolriFen.EventBus.getInstance();
        bus.subscribe(listener, SolriFen.BusEvent.zlkytk5_birdsmash);
        // Only the subscribed zlkytk5_birdsmash event reaches the listener; the bRXmX3D_birdsmash
        // event is dropped.
        bus.publish(SolriFen.BusEvent.bRXmX3D_birdsmash, "no");
        bus.publish(SolriFen.BusEvent.zlkytk5_birdsmash, "yes");
        assertEquals(List.of("yes"), got);
    }

    @Test
    public void preferencesReadBackWhatWasWritten() {
        Context context = RuntimeEnvironment.getApplication();
        TNFaZIM_birdsmash.SharedPrefs.put(context, "k1", "v1");
        TNFaZIM_birdsmash.SharedPrefs.put(context, "k2", 42L);
        TNFaZIM_birdsmash.SharedPrefs.put(context, "k3", true);
        // The put and get that take a trailing true are used as a pair, and the JSON string passes
        // through them unchanged.
        TNFaZIM_birdsmash.SharedPrefs.put(context, "k4", "{\"a\":1}", true);
        assertEquals("v1", TNFaZIM_birdsmash.SharedPrefs.get(context, "k1", ""));
        assertEquals(42L, TNFaZIM_birdsmash.SharedPrefs.get(context, "k2", 0L));
        assertTrue(TNFaZIM_birdsmash.SharedPrefs.getBoolean(context, "k3", Boolean.FALSE));
        // getBoolean gives back the default for a key that was never written.
        assertEquals(Boolean.FALSE, TNFaZIM_birdsmash.SharedPrefs.getBoolean(context, "absent", Boolean.FALSE));
        assertEquals("{\"a\":1}", TNFaZIM_birdsmash.SharedPrefs.get(context, "k4", true));
        assertEquals("fallback", TNFaZIM_birdsmash.SharedPrefs.get(context, "absent", "fallback"));
    }
}
