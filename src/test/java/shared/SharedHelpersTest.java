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
        IxviNo.Welletra_2 listener = (type, data) -> got.add(type + "=" + data);
        IxviNo.M75N6Qx_birdsmash_2 bus = IxviNo.M75N6Qx_birdsmash_2.eFcEFw2_birdsmash();
        bus.M75N6Qx_birdsmash(listener, IxviNo.melleno_2.Fww1rkC_birdsmash);
        bus.M75N6Qx_birdsmash(listener, IxviNo.melleno_2.Fww1rkC_birdsmash);
        bus.M75N6Qx_birdsmash(IxviNo.melleno_2.S6Hlwfs_birdsmash, "other");
        bus.M75N6Qx_birdsmash(IxviNo.melleno_2.Fww1rkC_birdsmash, true);
        assertEquals(List.of("Fww1rkC_birdsmash=true"), got);
    }

    @Test
    public void primaryBusDeliversOnlyTheSubscribedType() {
        List<Object> got = new ArrayList<>();
        SolriFen.Welletra_2 listener = (type, data) -> got.add(data);
        SolriFen.M75N6Qx_birdsmash_2 bus = SolriFen.M75N6Qx_birdsmash_2.wvYHhD1_birdsmash();
        bus.M75N6Qx_birdsmash(listener, SolriFen.melleno_2.zlkytk5_birdsmash);
        bus.M75N6Qx_birdsmash(SolriFen.melleno_2.bRXmX3D_birdsmash, "no");
        bus.M75N6Qx_birdsmash(SolriFen.melleno_2.zlkytk5_birdsmash, "yes");
        assertEquals(List.of("yes"), got);
    }

    @Test
    public void preferencesReadBackWhatWasWritten() {
        Context context = RuntimeEnvironment.getApplication();
        TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "k1", "v1");
        TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "k2", 42L);
        TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "k3", true);
        TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "k4", "{\"a\":1}", true);
        assertEquals("v1", TNFaZIM_birdsmash.Welletra_2.melleno(context, "k1", ""));
        assertEquals(42L, TNFaZIM_birdsmash.Welletra_2.melleno(context, "k2", 0L));
        assertTrue(TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "k3", Boolean.FALSE));
        assertEquals(Boolean.FALSE, TNFaZIM_birdsmash.Welletra_2.M75N6Qx_birdsmash(context, "absent", Boolean.FALSE));
        assertEquals("{\"a\":1}", TNFaZIM_birdsmash.Welletra_2.melleno(context, "k4", true));
        assertEquals("fallback", TNFaZIM_birdsmash.Welletra_2.melleno(context, "absent", "fallback"));
    }
}
