/*
 * Exercises the realtime transport: the package and message codecs, racing of candidate addresses,
 * a live Pomelo connection to GameServer, and the reconnect back-off. One GameServer is begun per
 * JVM, and the race and live-connection tests share its address. The codec tests work on bytes
 * alone. The race and connection tests wait on background sockets by running the main looper
 * through Host.waitFor.
 */
package connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.appsflyer.AppContextHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Response;
import priraVex.RacingWebSocket;
import priraVex.RequestManager;
import standin.GameServer;
import support.Host;
import tg71IkL_birdsmash.MessageCodec;
import tg71IkL_birdsmash.PackageCodec;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private static GameServer server;
    private static String address;

    @Before
    public void host() throws Exception {
        // AppContextHolder is set before every test because the race reads and writes preferences
        // through its context. The server is begun only once.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        if (server == null) {
            server = new GameServer(0);
            address = server.begin();
        }
    }

    @Test
    public void packagesRoundTripWithTheirTypeAndLength() {
        // A body of 70000 bytes needs three length bytes, since 70000 is 0x011170. The header is
        // type 4 followed by 0x01, 0x11 and 0x70, most significant first, so the packet is 4 +
        // 70000 bytes long.
        byte[] body = new byte[70000];
        // A nonzero last byte shows the body is carried through to its end.
        body[69999] = 7;
        byte[] packet = PackageCodec.encode(4, body);
        assertEquals(4 + 70000, packet.length);
        assertArrayEquals(new byte[]{4, 1, 0x11, 0x70}, java.util.Arrays.copyOf(packet, 4));
        PackageCodec.Package decoded = PackageCodec.decode(packet);
        assertEquals(4, decoded.getType());
        assertArrayEquals(body, decoded.getBody());
        // A null body encodes as length zero and decodes to an empty array, not null.
        assertEquals(0, PackageCodec.decode(PackageCodec.encode(3, null)).getBody().length);
    }

    @Test
    public void messagesRoundTripWithIdsRoutesAndBodies() throws Exception {
        byte[] body = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
        // The request header is flag byte 0, then the id as a base-128 varint with the low seven
        // bits first and the high bit marking more bytes. For 300, the low bits 0x2c become 0xac
        // with the high bit set, then 300 >> 7 gives 0x02. The route length 12 for area.handler
        // follows.
        byte[] request = MessageCodec.encode(300, 0, 0, "area.handler", body);
        assertArrayEquals(new byte[]{0, (byte) 0xac, 0x02, 12}, java.util.Arrays.copyOf(request, 4));
        MessageCodec.Message decoded = MessageCodec.decode(request);
        assertEquals(300, decoded.getId());
        assertEquals("area.handler", decoded.getRoute());
        assertArrayEquals(body, decoded.getBody());

        // For a push of type 3 with compressRoute 1, the type, the compress flag and the route
        // text all survive the round trip.
        MessageCodec.Message push = MessageCodec.decode(
                MessageCodec.encode(0, 3, 1, "513", body));
        assertEquals(3, push.getType());
        assertEquals(1, push.getCompressRoute());
        assertEquals("513", push.getRoute());

        // A response of type 2 keeps its id but carries no route, so the route passed in is
        // dropped and decodes as null.
        MessageCodec.Message response = MessageCodec.decode(
                MessageCodec.encode(5, 2, 0, "ignored", body));
        assertEquals(5, response.getId());
        assertEquals(null, response.getRoute());
        assertArrayEquals(body, response.getBody());
    }

    @Test
    public void badMessagesAreRefused() {
        try {
            MessageCodec.encode(1, 0, 0, new String(new char[256]).replace('\0', 'r'), null);
            fail("a route over 255 bytes was encoded");
        } catch (yUyIxvi_birdsmash.CodecException expected) {
        }
        try {
            MessageCodec.decode(new byte[]{0, (byte) 0x80});
            fail("a truncated message was decoded");
        } catch (yUyIxvi_birdsmash.CodecException expected) {
        }
    }

    @Test
    public void theRaceKeepsTheAddressThatAnswersAndWeighsIt() throws Exception {
        List<String> winners = new ArrayList<>();
        RequestManager.Callback callback = new RequestManager.Callback() {
            @Override
            public void onSuccess(RacingWebSocket request, Response response) {
                winners.add(request.getUrl());
                // Installs an empty listener on the winning socket once the race reports it.
                request.setListener(new okhttp3.WebSocketListener() {
                });
            }

            @Override
            public void onFailure() {
                winners.add("failed");
            }
        };
        // Port 9 on loopback is expected to refuse, so the GameServer's address is the one that
        // answers.
        String refused = "ws://127.0.0.1:9/";
        RequestManager manager = new RequestManager() {
        };
        manager.start(new String[]{refused, address}, callback);
        assertTrue(Host.waitFor(() -> winners.size() == 1, 5000));
        assertEquals(address, winners.get(0));
        // The winner's weight becomes 1 and the refused address stays at 0. The history is also
        // saved as a JSON object mapping each address to an array, and the winner's last entry
        // there is 1.
        assertEquals(1, manager.getWeight(address));
        assertEquals(0, manager.getWeight(refused));
        String saved = TNFaZIM_birdsmash.SharedPrefs.get(AppContextHolder.getContext(), "", "");
        org.json.JSONArray history = new JSONObject(saved).getJSONArray(address);
        assertEquals(1, history.getInt(history.length() - 1));

        // the next race, within five minutes, tries the weighed address first
        manager.start(new String[]{refused, address}, callback);
        assertTrue(Host.waitFor(() -> winners.size() == 2, 5000));
        assertEquals(address, winners.get(1));
    }

    @Test
    public void aRaceWhereEveryAddressFailsReportsFailureOnce() throws Exception {
        List<String> results = new ArrayList<>();
        // An empty URL and a refused port both fail, and the callback must get exactly one failure
        // and no success.
        new RequestManager() {
        }.start(new String[]{"", "ws://127.0.0.1:9/"}, new RequestManager.Callback() {
            @Override
            public void onSuccess(RacingWebSocket request, Response response) {
                results.add("ok");
            }

            @Override
            public void onFailure() {
                results.add("failed");
            }
        });
        assertTrue(Host.waitFor(() -> !results.isEmpty(), 5000));
        // Another 300 ms of looper time gives a second report the chance to appear before the list
        // is checked.
        Host.waitFor(() -> false, 300);
        assertEquals(List.of("failed"), results);
    }

    @Test
    public void aLiveConnectionCarriesPomeloAndEnvelopes() throws Exception {
        // Points the connection manager at the GameServer before init. Package type 1 reaching the
        // server shows the handshake was sent.
        com.appsflyer.ZalneDor_2.TwoLZyb_birdsmash = new String[]{address};
        BeldaZa.ConnectionManager.getInstance().init();
        BeldaZa.RealtimeSession.getInstance().connect();
        assertTrue(Host.waitFor(() -> server.packages.contains("1"), 5000));
        assertEquals(address, BeldaZa.ConnectionManager.getInstance().getUrl());

        galleLin.RealtimeClient client = CalteRen.ClientManager.getInstance().getClient();
        List<String> got = new ArrayList<>();
        client.on("onGift", message -> got.add("push " + message.getJson()));
        client.request("area.handler", "{}", message -> got.add(message.getRoute() + " " + message.getJson()));
        assertTrue(Host.waitFor(() -> got.size() == 1, 5000));
        server.push("onGift", "{\"gems\":5}");
        assertTrue(Host.waitFor(() -> got.size() == 2, 5000));
        // The request callback gets the server's echo, code 200 with its own route, and the push
        // listener gets the pushed body.
        assertEquals("area.handler {\"code\":200,\"route\":\"area.handler\"}", got.get(0));
        assertEquals("push {\"gems\":5}", got.get(1));
        // a request that can't be encoded (its route is over 255 bytes) answers its callback at once
        client.request(new String(new char[256]).replace('\0', 'r'), "{}", message -> got.add("unsent " + message));
        // The callback got null and ran at once, because no wait comes before this check.
        assertEquals("unsent null", got.get(2));

        List<IxvaZa.TextMessage> replies = new ArrayList<>();
        SolriFen.EventBus.getInstance().subscribe(
                (type, data) -> replies.add((IxvaZa.TextMessage) data), SolriFen.BusEvent.zlkytk5_birdsmash);
        // before the handshake only the pre-session requests go out
        assertEquals(false, BeldaZa.ConnectionManager.getInstance().sendMessage(new CZmzGE8_birdsmash.TimeRequest()));
        assertTrue(BeldaZa.ConnectionManager.getInstance().sendMessage(new CZmzGE8_birdsmash.Welletra_2()));
        assertTrue(Host.waitFor(() -> replies.size() == 1, 5000));
        assertTrue(replies.get(0).text.contains("\"time\":"));
        assertEquals("", replies.get(0).type);
    }

    @Test
    public void reconnectsBackOffFromOneSecondDoublingToAMinute() {
        BeldaZa.ReconnectScheduler.getInstance().init();
        IxviNo.EventBus bus = IxviNo.EventBus.getInstance();
        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            bus.publish(IxviNo.BusEvent.ee2iapC_birdsmash, BeldaZa.RealtimeSession.State.zeeCfG2_birdsmash);
            // Each publish of zeeCfG2_birdsmash schedules a reconnect on the paused main looper.
            // The delay is read as the next task's time minus uptime, which does not advance
            // between readings.
            delays.add(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        }
        // Delays double from 1000 ms and are capped at a minute: 32000 would double to 64000,
        // which the cap cuts to 60000. The readings grow, so no earlier, shorter reconnect is left
        // pending ahead of the new one.
        assertEquals(List.of(1000L, 2000L, 4000L, 8000L, 16000L, 32000L, 60000L, 60000L), delays);
        // Publishing CgBtGTZ_birdsmash resets the back-off, so the next zeeCfG2_birdsmash
        // schedules after 1000 ms again.
        bus.publish(IxviNo.BusEvent.ee2iapC_birdsmash, BeldaZa.RealtimeSession.State.CgBtGTZ_birdsmash);
        bus.publish(IxviNo.BusEvent.ee2iapC_birdsmash, BeldaZa.RealtimeSession.State.zeeCfG2_birdsmash);
        assertEquals(1000L, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        assertNotNull(BeldaZa.RealtimeSession.getInstance());
    }
}
