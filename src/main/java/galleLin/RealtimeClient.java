/*
 * Runs a framed protocol client on top of a socket base class, sending a type 1 handshake with
 * client info on open and sorting each incoming frame by its package type: 1 handshake reply, 3
 * text message, 4 request reply or push, 5 kick. A handshake reply with an accepted status sets
 * heartbeat timings, route aliases and per-route cipher tables, then sends a type 2
 * acknowledgement and marks the client connected. Requests get increasing ids held in two maps
 * until their reply arrives, and push messages go to callbacks registered per route. Heartbeats
 * repeat through a main-looper Handler.
 */
package galleLin;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealtimeClient extends d2bnOQc_birdsmash.SocketClient {
    private final String TAG;
    private ErrorCallback errorListener;
    private JsonCallback connectListener;
    private StringCallback messageListener;
    private CloseCallback statusListener;
    private KickCallback eventListener;
    /**
     * Created in onOpen if absent; applyAliases hands it keys only when it exists, and buildPacket
     * and decodeBody use it for routes listed in the cipher tables.
     */
    private de7kx2o_birdsmash.RouteCipher cipher;
    /**
     * Set true only after an accepted handshake reply and false in close.
     */
    private boolean connected;
    /**
     * Key whose value in the handshake reply decides acceptance; assigned in the static block.
     */
    public static String STATUS_CODE_KEY;

    public static final String TEXT_A;
    public static final String TEXT_B;
    /**
     * Milliseconds between heartbeats, taken from the handshake reply in seconds times 1000; zero
     * stops the repeat and makes onMessage drop frames.
     */
    private long heartbeatIntervalMs;
    private long timeoutMs;
    /**
     * Moved to now plus timeoutMs whenever a frame arrives while timeoutMs is positive.
     */
    private long deadlineMs;

    private JSONObject config;
    /**
     * Default 0 when the cipher section has no such key.
     */
    private int mode;
    /**
     * Per-route tables: a route name present as a key selects the cipher instead of plain text for
     * that direction.
     */
    private JSONObject decryptConfig;
    private JSONObject encryptConfig;

    /**
     * Route name to compact alias, from the handshake reply; reverseAliases is built from it as
     * the inverse.
     */
    private JSONObject aliases;
    private JSONObject reverseAliases;
    /**
     * Both pending maps are keyed by request id and are emptied for an id when its reply is
     * handled.
     */
    private Map<Integer, String> pendingNames;
    private Map<Integer, EventCallback> pendingCallbacks;
    /**
     * Keyed by alias when on knew one at registration, otherwise by the route as given.
     */
    private Map<String, EventCallback> typeCallbacks;

    /**
     * Incremented before each use, so the first request has id 1; ids above 0 make buildPacket
     * pick REQUEST.
     */
    private int requestId;
    private boolean verbose;

    static {
        STATUS_CODE_KEY = "";
        TEXT_A = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        TEXT_B = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        STATUS_CODE_KEY = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    }

    public RealtimeClient() {
        this("");
    }

    public RealtimeClient(String url) {
        super(url);
        this.TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
        this.heartbeatIntervalMs = 0L;
        this.timeoutMs = 0L;
        this.deadlineMs = 0L;
        this.pendingNames = Collections.synchronizedMap(new HashMap());
        this.pendingCallbacks = Collections.synchronizedMap(new HashMap());
        this.typeCallbacks = Collections.synchronizedMap(new HashMap());
        this.requestId = 0;
        this.verbose = false;
    }

    public void connect() {
        super.connect();
    }

    /**
     * Clears the flag before the base close, so isConnected is already false when close returns.
     */
    public void close() {
        this.connected = false;
        super.close();
    }

    public boolean isConnected() {
        return this.connected;
    }

    /**
     * Making the cipher here, before any handshake reply, lets applyAliases pass keys to it; a
     * send failure is only printed and leaves the client waiting.
     */
    public void onOpen() {
        System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        if (this.cipher == null) {
            this.cipher = new de7kx2o_birdsmash.RouteCipher();
        }

        try {
            this.send(tg71IkL_birdsmash.PackageCodec.encode(1, tg71IkL_birdsmash.PackageCodec.encodeText(ClientInfo.buildClientInfo().toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes the whole backing array of the buffer; type 2 and unknown types are ignored, and
     * each handler's checked exceptions are printed rather than passed on.
     */
    public void onFrame(ByteBuffer buffer) {
        tg71IkL_birdsmash.PackageCodec.Package packet = tg71IkL_birdsmash.PackageCodec.decode(buffer.array());
        switch(packet.getType()) {
            case 1:
                try {
                    this.handleHandshake(packet);
                } catch (JSONException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
            default:
                break;
            case 3:
                try {
                    this.onMessage(packet);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    this.handleResponse(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                this.handleEvent(packet);
        }

        // Any frame extends the deadline: with a 10 s interval, timeoutMs is 20000, so a frame at
        // time t sets deadlineMs to t + 20000.
        if (this.timeoutMs > 0L) {
            Date date = new Date();
            long now = date.getTime();
            this.deadlineMs = now + this.timeoutMs;
        }

    }

    public void onClose(int code, String reason) {
        System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        CloseCallback listener = this.statusListener;
        if (listener != null) {
            listener.onClose(code, reason);
        }

    }

    public void onError(String message) {
        ErrorCallback listener = this.errorListener;
        if (listener != null) {
            listener.onError(message);
        }

    }

    /**
     * Bound to the main looper, so every heartbeat after the first is sent on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        public void run() {
            RealtimeClient.this.scheduleHeartbeat();
        }
    };

    // Sends a heartbeat and queues the next one after the configured interval.
    private void scheduleHeartbeat() {
        try {
            this.send(tg71IkL_birdsmash.PackageCodec.encode(3, (byte[])null));
            // Removing first keeps at most one queued heartbeat, even though both applyTimings and
            // the runnable call this; an exception from send skips the rescheduling and ends the
            // chain.
            this.mHandler.removeCallbacks(this.mRunnable);
            if (this.heartbeatIntervalMs > 0L) {
                this.mHandler.postDelayed(this.mRunnable, this.heartbeatIntervalMs);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Kick frames carry no data used here; only the kick listener is told.
     */
    private void handleEvent(tg71IkL_birdsmash.PackageCodec.Package packet) {
        System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        KickCallback listener = this.eventListener;
        if (listener != null) {
            listener.onKick();
        }

    }

    /**
     * An absent or null status only prints; codes 500 and 501 print and leave the client
     * unconnected; any other code is accepted.
     */
    private void handleHandshake(tg71IkL_birdsmash.PackageCodec.Package packet) throws JSONException, InterruptedException {
        String text = tg71IkL_birdsmash.PackageCodec.decodeText(packet.getBody());
        JSONObject response = new JSONObject(text);
        this.log(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + text);
        if (response.isNull(STATUS_CODE_KEY)) {
            System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        } else {
            int code = response.getInt(STATUS_CODE_KEY);
            if (ClientInfo.STATUS_CODE_501 == code) {
                System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            } else if (ClientInfo.STATUS_CODE_500 == code) {
                System.out.println(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            } else {
                // applyTimings already sends the first heartbeat, so it goes out before the type 2
                // acknowledgement.
                this.applyTimings(response);
                this.send(tg71IkL_birdsmash.PackageCodec.encode(2, (byte[])null));
                this.connected = true;
                JsonCallback listener = this.connectListener;
                if (listener != null) {
                    // The listener gets this client and the full reply.
                    listener.onJson(this, response);
                }
            }
        }

    }

    /**
     * Three cases: section absent gives 15 s for both interval and timeout; section present
     * without the interval field gives 0 for both, so no repeat; otherwise seconds times 1000 with
     * a doubled timeout, e.g. 10 gives 10000 and 20000.
     */
    private void applyTimings(JSONObject response) throws JSONException {
        if (!response.isNull(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            JSONObject section = response.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            if (!section.isNull(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                this.heartbeatIntervalMs = section.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) * 1000L;
                this.timeoutMs = this.heartbeatIntervalMs * 2L;
            } else {
                this.heartbeatIntervalMs = 0L;
                this.timeoutMs = 0L;
            }
        } else {
            this.heartbeatIntervalMs = 15L * 1000L;
            this.timeoutMs = 15L * 1000L;
        }

        this.applyAliases(response);
        // Aliases and cipher keys are set before heartbeating starts.
        this.scheduleHeartbeat();
    }

    /**
     * Fills the alias maps and the cipher tables from the handshake reply; with no section at all,
     * earlier values stay as they were.
     */
    private void applyAliases(JSONObject response) throws JSONException {
        if (response != null && !response.isNull(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
            JSONObject section = response.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            if (!section.isNull(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                this.aliases = section.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                this.log(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + this.aliases.toString());
                // Inverse lookup: alias -> original name.
                this.reverseAliases = new JSONObject();
                Iterator<String> iterator = this.aliases.keys();

                while(iterator.hasNext()) {
                    String name = iterator.next();
                    // Alias values become strings, so numeric aliases match the string route read
                    // from a message; if two names share an alias, the later one wins in the
                    // inverse map.
                    String alias = this.aliases.get(name).toString();
                    this.reverseAliases.put(alias, name);
                }
            }

            if (!section.isNull(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                Log.v(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                this.config = section.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                // Missing entries leave the tables null, which makes buildPacket and decodeBody
                // fall back to plain text for every route.
                this.mode = this.config.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) ? this.config.getInt(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) : 0;
                this.decryptConfig = this.config.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) ? this.config.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) : null;
                this.encryptConfig = this.config.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) ? this.config.getJSONObject(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "")) : null;
                Log.v(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + this.mode);
                Log.v(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + this.decryptConfig);
                Log.v(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "") + this.encryptConfig);
                if (this.cipher != null) {
                    this.cipher.setKeys(this.encryptConfig, this.decryptConfig);
                }
            }
        } else {
            Log.v(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }

    }

    /**
     * Both maps are filled before sending so a reply that arrives quickly still finds its callback
     * and route.
     */
    public void request(String route, String body, EventCallback callback) {
        try {
            ++this.requestId;
            this.pendingNames.put(this.requestId, route);
            this.pendingCallbacks.put(this.requestId, callback);
            this.sendPacket(this.requestId, route, body);
        } catch (Exception e) {
            // The request could not be sent: its callback gets no message.
            this.pendingNames.remove(this.requestId);
            this.pendingCallbacks.remove(this.requestId);
            callback.onEvent(null);
        }

    }

    public void on(String route, EventCallback callback) {
        String key = route;

        try {
            // Translation happens only at registration, so a handler added before the handshake
            // stays under the route as given.
            if (this.aliases != null && this.aliases.has(route)) {
                key = this.aliases.get(route).toString();
            }

            // Registering the same key again replaces the earlier callback.
            this.typeCallbacks.put(key, callback);
        } catch (Exception e) {
        }

    }

    /**
     * Wraps the message in a type 4 package; an id of 0 or less makes it a NOTIFY with no reply
     * tracking.
     */
    public void sendPacket(int id, String route, String body) throws yUyIxvi_birdsmash.CodecException, JSONException, InterruptedException {
        byte[] message = this.buildPacket(id, route, body);
        this.send(tg71IkL_birdsmash.PackageCodec.encode(4, message));
    }

    /**
     * When no heartbeat interval is set, the frame is dropped without decoding; otherwise its body
     * is decoded as text for the message listener.
     */
    private void onMessage(tg71IkL_birdsmash.PackageCodec.Package packet) throws InterruptedException {
        if (this.heartbeatIntervalMs != 0L) {
            Date date = new Date();
            long now = date.getTime();
            this.deadlineMs = now + this.timeoutMs;

            try {
                String text = tg71IkL_birdsmash.PackageCodec.decodeText(packet.getBody());
                if (this.messageListener != null) {
                    this.messageListener.onString(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The pending entries are removed whether or not a callback was found, so a repeated reply for
     * the same id reaches no callback.
     */
    private void handleResponse(tg71IkL_birdsmash.PackageCodec.Package packet) throws yUyIxvi_birdsmash.CodecException, JSONException {
        tg71IkL_birdsmash.MessageCodec.Message message = this.parseIncoming(packet.getBody());
        int id = message.getId();
        int type = message.getType();
        EventCallback callback = this.pendingCallbacks.get(id);
        if (callback != null) {
            callback.onEvent(message);
        } else {
            this.log(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }

        this.pendingCallbacks.remove(id);
        this.pendingNames.remove(id);
        // A PUSH is also offered to the per-route handlers after any id-based callback.
        if (type == tg71IkL_birdsmash.MessageCodec.PUSH) {
            this.dispatchByType(message);
        }

    }

    /**
     * Looks up the handler by the message route, which decodeBody has already mapped back from an
     * alias.
     */
    private void dispatchByType(tg71IkL_birdsmash.MessageCodec.Message message) {
        String route = message.getRoute();
        if (!TextUtils.isEmpty(route)) {
            EventCallback callback = this.typeCallbacks.get(route);
            if (callback != null) {
                callback.onEvent(message);
            } else {
                this.log(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
            }
        } else {
            Log.e(this.TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
        }

    }

    /**
     * A reply to a known request takes the route of that request from pendingNames before its body
     * is decoded.
     */
    private tg71IkL_birdsmash.MessageCodec.Message parseIncoming(byte[] data) throws yUyIxvi_birdsmash.CodecException, JSONException {
        tg71IkL_birdsmash.MessageCodec.Message message = tg71IkL_birdsmash.MessageCodec.decode(data);
        if (message.getId() > 0) {
            int id = message.getId();
            if (this.pendingNames != null && this.pendingNames.containsKey(id)) {
                message.setRoute(this.pendingNames.get(id));
                if (message.getRoute() == null) {
                    throw new yUyIxvi_birdsmash.CodecException(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                }
            }
        }

        message.setJson(this.decodeBody(message));
        return message;
    }

    /**
     * Chooses the message type from the id, the payload form from encryptConfig and the route form
     * from aliases, then hands all to the message encoder.
     */
    private byte[] buildPacket(int id, String route, String body) throws yUyIxvi_birdsmash.CodecException, JSONException {
        int messageType;
        if (id > 0) {
            messageType = tg71IkL_birdsmash.MessageCodec.REQUEST;
        } else {
            messageType = tg71IkL_birdsmash.MessageCodec.NOTIFY;
        }

        int routeCompressed = 0;
        byte[] payload;
        if (this.encryptConfig != null && this.encryptConfig.has(route)) {
            // The cipher gets the full route name, since aliasing is applied afterwards.
            payload = this.cipher.encrypt(route, body);
        } else {
            payload = tg71IkL_birdsmash.PackageCodec.encodeText(body);
        }

        String encodedRoute = route;
        // E.g. with aliases {"chat.send": 7} the route goes out as "7" with the compressed flag 1;
        // routes without an alias go out as given with flag 0.
        if (this.aliases != null && this.aliases.has(route)) {
            routeCompressed = 1;
            encodedRoute = this.aliases.get(route).toString();
        }

        byte[] packet = tg71IkL_birdsmash.MessageCodec.encode(id, messageType, routeCompressed, encodedRoute, payload);
        return packet;
    }

    /**
     * For a compressed route, the alias is mapped back to the full name before the cipher tables
     * are checked; an alias absent from reverseAliases yields an empty JSON object and leaves the
     * route unchanged.
     */
    private JSONObject decodeBody(tg71IkL_birdsmash.MessageCodec.Message message) throws yUyIxvi_birdsmash.CodecException, JSONException {
        String route = message.getRoute();
        if (message.getCompressRoute() > 0) {
            if (this.reverseAliases.isNull(route)) {
                return new JSONObject();
            }

            if (this.reverseAliases.has(route)) {
                route = this.reverseAliases.getString(route);
            } else {
                route = null;
            }

            message.setRoute(route);
        }

        String text;
        // Both branches expect the body to be the text of a JSON object; other text raises
        // JSONException to the caller.
        if (this.decryptConfig != null && this.decryptConfig.has(route)) {
            text = this.cipher.decrypt(route, message.getBody());
            return new JSONObject(text);
        } else {
            text = tg71IkL_birdsmash.PackageCodec.decodeText(message.getBody());
            return new JSONObject(text);
        }
    }

    public ErrorCallback getErrorListener() {
        return this.errorListener;
    }

    public void setErrorListener(ErrorCallback listener) {
        this.errorListener = listener;
    }

    public JsonCallback getConnectListener() {
        return this.connectListener;
    }

    public void setConnectListener(JsonCallback listener) {
        this.connectListener = listener;
    }

    /**
     * The listener receives the decoded text of type 3 frames.
     */
    public void setMessageListener(StringCallback listener) {
        this.messageListener = listener;
    }

    public CloseCallback getStatusListener() {
        return this.statusListener;
    }

    public void setStatusListener(CloseCallback listener) {
        this.statusListener = listener;
    }

    public KickCallback getEventListener() {
        return this.eventListener;
    }

    public void setEventListener(KickCallback listener) {
        this.eventListener = listener;
    }

    /**
     * Only log checks this flag; direct Log and println calls elsewhere do not.
     */
    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void log(String message) {
        if (this.verbose) {
            Log.v(this.TAG, message);
        }

    }

    public void recycle() {
    }
}
