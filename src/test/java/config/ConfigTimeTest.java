/*
 * Checks how shop data merges, how config messages switch the game and the interstitial policy,
 * how a stored config is read back, and how server time follows the last reply. Each test restarts
 * the host with the primary flag off and with delegate calls cleared. Messages are not sent over a
 * connection: they are published on the event buses directly, so each test drives one handler and
 * then reads its singleton back.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppContextHolder;
import com.appsflyer.GsonHolder;

import java.util.List;

import lormeRa.ShopResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Host;

@RunWith(RobolectricTestRunner.class)
public class ConfigTimeTest {

    /**
     * No GameServer connection is made in this class, so every config and time message comes from
     * publishing on a bus.
     */
    @Before
    public void host() {
        Host.delegateCalls.clear();
        Host.start(false);
    }

    /**
     * Parses with the SDK's shared Gson, so the defaults for absent fields come from ShopData
     * itself. For example, cursor is MIN_VALUE and ratio is -1, and merge treats these sentinels
     * as unset.
     */
    private static ShopResponse.ShopData shop(String json) {
        return GsonHolder.getGson().fromJson(json, ShopResponse.ShopData.class);
    }

    @Test
    public void shopDataMergeKeepsWhatTheUpdateLeavesUnset() throws Exception {
        ShopResponse.ShopData base = shop("{\"JsOFNXa_birdsmash\":[{\"id\":\"a\"}],\"cursor\":4,\"ratio\":0.5,\"weight\":2}");
        ShopResponse.ShopData empty = shop("{}");
        assertEquals(Integer.MIN_VALUE, empty.cursor);
        assertEquals(-1f, empty.ratio, 0f);
        // Merging an update where everything is unset keeps every base value: one list item,
        // cursor 4, ratio 0.5 and weight 2.
        base.merge(empty, null);
        assertEquals(1, base.JsOFNXa_birdsmash.size());
        assertEquals(4, base.cursor);
        assertEquals(0.5f, base.ratio, 0f);
        assertEquals(2f, base.weight, 0f);

        // Explicit values replace old ones even when they are zero or empty: the list becomes
        // empty, cursor becomes 9 and ratio becomes 0. Only the sentinels count as unset.
        base.merge(shop("{\"JsOFNXa_birdsmash\":[],\"cursor\":9,\"ratio\":0,\"cecEXm1_birdsmash\":true}"), null);
        assertEquals(0, base.JsOFNXa_birdsmash.size());
        assertEquals(9, base.cursor);
        assertEquals(0f, base.ratio, 0f);
        assertTrue(base.cecEXm1_birdsmash);
        // once set, the flag only follows the node that came with the update
        base.merge(shop("{}"), null);
        assertTrue(base.cecEXm1_birdsmash);
        base.merge(shop("{}"), new JSONObject().put("", false));
        assertFalse(base.cecEXm1_birdsmash);
    }

    @Test
    public void aConfigFromTheServerSwitchesTheGameAndTheInterstitials() {
        CytaTia.AttributionHandler.getInstance().init();
        publishInfo("{\"cecEXm1_birdsmash\":true}");
        assertTrue(Alraro.AppLifecycleHandler.getInstance().isReady());
        assertTrue(Alraro.RemoteConfig.getInstance().getInterstitialPolicy());
        // a later message carries the flag under its (hidden) node key
        publishInfo("{\"\":false}");
        assertFalse(Alraro.AppLifecycleHandler.getInstance().isReady());
        // Each change of the flag reaches the delegate once, true and then false, in publish
        // order.
        assertEquals(List.of("dwhr5bM_birdsmash[true]", "dwhr5bM_birdsmash[false]"), Host.delegateCalls);

        // The session id set on AppState reaches the lifecycle handler's getId and the delegate,
        // as the third recorded call after the two flag calls.
        obviNia.AppState.getInstance().setData("session-1");
        assertEquals("session-1", Alraro.AppLifecycleHandler.getInstance().getId());
        assertEquals("FKmXoS6_birdsmash[session-1]", Host.delegateCalls.get(2));
    }

    /**
     * Wraps a body in a route reply and publishes it on the secondary bus under rkGaXyx_birdsmash.
     */
    private static void publishInfo(String body) {
        W0hLnpr_birdsmash.RouteReply message = new W0hLnpr_birdsmash.RouteReply();
        message.route = "";
        message.body = body;
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.rkGaXyx_birdsmash, message);
    }

    @Test
    public void storedConfigIsReadBackWhenNoneWasReceived() {
        // Nothing has been received or stored yet, so the getter gives null. Once the preference
        // is written with its trailing true argument, the same getter parses the stored JSON.
        assertNull(calvoTec.RemoteConfig.getInstance().getRemoteConfig());
        TNFaZIM_birdsmash.SharedPrefs.put(AppContextHolder.getContext(), "",
                "{\"dfV5GNy_birdsmash\":\"spring\",\"Jr11Th5_birdsmash\":{\"version\":\"7\","
                        + "\"GjX6QZt_birdsmash\":{\"V7K2uUU_birdsmash\":2.5},"
                        + "\"HI6oFQo_birdsmash\":{\"purchase\":{\"\":\"tok-9\"}}}}", true);
        lormeRa.ProfileResponse.ConfigWrapper stored = calvoTec.RemoteConfig.getInstance().getRemoteConfig();
        assertEquals("spring", stored.dfV5GNy_birdsmash);
        assertEquals("7", stored.Jr11Th5_birdsmash.version);
        // getRatio reads the nested value 2.5 from the stored config.
        assertEquals(2.5f, calvoTec.RemoteConfig.getInstance().getRatio(), 0f);
    }

    @Test
    public void serverTimeKeepsTheOffsetOfTheLastReply() {
        ZalneDor.TimeSync time = ZalneDor.TimeSync.getInstance();
        time.init();
        long local = System.currentTimeMillis();
        // Before any reply, server time follows the local clock to within 1.5 s.
        assertTrue(Math.abs(time.getServerTime() - local) < 1500);
        // The reply carries seconds, here one hour ahead of local time. After publishing,
        // getServerTime returns that value times 1000, give or take 1.5 s.
        long server = local / 1000 + 3600;
        IxvaZa.TextMessage reply = new IxvaZa.TextMessage();
        reply.type = "";
        reply.text = "{\"type\":\"\",\"data\":{\"time\":" + server + "}}";
        SolriFen.EventBus.getInstance().publish(SolriFen.BusEvent.zlkytk5_birdsmash, reply);
        assertTrue(Math.abs(time.getServerTime() - server * 1000) < 1500);
        // an error reply leaves the offset alone
        reply.text = "{\"type\":\"\",\"mEGfEmg_birdsmash\":\"busy\",\"data\":{\"time\":1}}";
        SolriFen.EventBus.getInstance().publish(SolriFen.BusEvent.zlkytk5_birdsmash, reply);
        assertTrue(Math.abs(time.getServerTime() - server * 1000) < 1500);
    }
}
