/*
 * Keeps a single WebSocket to the game server and routes its traffic. connect() builds the
 * candidate endpoint list once, cancels any current socket and hands the list to
 * priraVex.RequestManager, which reports back with a connected socket or a failure. The winning
 * socket becomes the current connection, and every listener callback first checks that its socket
 * is that connection, so late events from a cancelled socket are ignored. Text frames are parsed
 * as JSON and published on the SolriFen bus, binary frames go to CalteRen.ClientManager, and close
 * or failure clears the connection and publishes an event on the IxviNo bus.
 */
package BeldaZa;

import CZmzGE8_birdsmash.IwUEaA2_birdsmash_2;

import okio.ByteString;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.ZalneDor_2;
import com.appsflyer.AppContextHolder;
import com.appsflyer.rensaLor_2;

import priraVex.RacingWebSocket;

import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.WebSocket;

import torbeMex.Identifiers;

public class ConnectionManager extends WebSocketListener {
    private static String TAG = "";
    private static ConnectionManager instance;
    /**
     * Built on the first connect() and reused afterwards, so the debug flag is read only once per
     * process.
     */
    String[] urls;

    /**
     * Endpoint of the last successful connection; stays empty until one succeeds.
     */
    private String url = "";
    private RacingWebSocket connection;
    private boolean urlOverridden = false;
    private String overrideUrl = null;

    public String getUrl() {
        return url;
    }

    static {
        TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "");
    }

    public static ConnectionManager getInstance() {
        if (instance==null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public void init() {
        CalteRen.ClientManager.getInstance().init();
    }

    /**
     * Priority is the app-key suffix, then the override, then the hashed device suffix. If the app
     * key is non-empty but extractUrl rejects it, the result is "" and the override is never
     * consulted.
     */
    private String resolveUrl() {
        String rtvUrl = Identifiers.getAppKey();
        String rUrl;
        if (!TextUtils.isEmpty(rtvUrl)) {
            rUrl = extractUrl(rtvUrl);
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "") + rUrl);
        } else if (overrideUrl != null) {
            rUrl = overrideUrl;
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "") + rUrl);
        } else {
            rUrl = IxneVan.DeviceUtils.getHashedSuffix();
            Log.v(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "") + rUrl);
        }
        return rUrl;
    }


    /**
     * Takes the segment after the last separator and keeps it only if isValidHexSuffix accepts it.
     * A key with no separator gives "". Java's split drops trailing empty strings, so a key ending
     * in the separator with nothing before it yields one part and also gives "".
     */
    private String extractUrl(String rtvUrl) {
        if (TextUtils.isEmpty(rtvUrl)) {
            return "";
        }
        String rUrl = "";
        if (!TextUtils.isEmpty(rtvUrl) && rtvUrl.contains(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""))) {
            String[] parts = rtvUrl.split(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
            if (parts.length > 1) {
                rUrl = parts[parts.length - 1];
                if (IxneVan.DeviceUtils.isValidHexSuffix(rUrl)) {
                    return rUrl;
                }
            }
        }
        return "";
    }

    public void connect() {
        if (urls == null) {
            urls = new String[ZalneDor_2.TwoLZyb_birdsmash.length];
            String env = TNFaZIM_birdsmash.SharedPrefs.isDebug(AppContextHolder.getContext())?M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""):M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "");
            for (int u = 0; u < urls.length; u++) {
                urls[u] = ZalneDor_2.TwoLZyb_birdsmash[u] + env + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, "");
                rensaLor_2.d(TAG, urls[u]);
            }
        }
        // The field is cleared before cancel() so that any callback from the old socket fails the
        // identity check.
        WebSocket oldConnection = connection;
        connection = null;
        if (oldConnection != null) {
            oldConnection.cancel();
        }
        // connection must be assigned before onOpen is called, because onOpen returns early unless
        // connection matches the socket it is given.
        priraVex.RequestManager.getInstance().start(urls, new priraVex.RequestManager.Callback() {
            @Override
            public void onSuccess(RacingWebSocket connected, Response response) {
                Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
                urlOverridden = false;
                overrideUrl = null;
                url = connected.getUrl();
                connection = connected;
                connected.setListener(ConnectionManager.this);
                ConnectionManager.this.onOpen(connected, response);
            }

            @Override
            public void onFailure() {
                // Passing a null socket still runs the close path, because connection was cleared
                // above. Status code 0 and an empty reason are reported.
                ConnectionManager.this.onClosed(null, 0, "");
            }
        });
    }

    /**
     * Returns false when there is no socket; otherwise returns whatever the socket's send reports.
     */
    boolean send(String message) {
        if (connection == null) {
            return false;
        }
        return connection.send(message);
    }

    /**
     * Instances of the two named types are sent even before RealtimeSession reports ready; any
     * other message returns false until it does.
     */
    public boolean sendMessage(IxvaZa.Envelope message) {
        if (message instanceof CZmzGE8_birdsmash.Welletra_2 || message instanceof IwUEaA2_birdsmash_2 || RealtimeSession.getInstance().isReady()) {
            String req = com.appsflyer.GsonHolder.getGson().toJson(message);
            return send(req);
        }
        return false;
    }

    /**
     * Any exception from the socket is swallowed and reported as false, the same as having no
     * connection.
     */
    public boolean sendBytes(byte[] data) {
        try {
            if (connection == null) {
                return false;
            }
            if (connection.send(ByteString.of(data))) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (connection != webSocket) {
            return;
        }
        rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
        CalteRen.ClientManager.getInstance().connect();
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString data) {
        if (connection != webSocket) {
            return;
        }

        // Binary frames are passed on unparsed.
        CalteRen.ClientManager.getInstance().send(data);
    }

    // A JSON envelope from the game server goes to the primary set's listeners.
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (connection != webSocket) {
            return;
        }
        IxvaZa.TextMessage message;
        try {
            message = com.appsflyer.GsonHolder.getGson().fromJson(text, IxvaZa.TextMessage.class);
        } catch (com.google.gson.JsonParseException e) {
            // Text that is not valid JSON is logged and dropped without publishing.
            rensaLor_2.e(TAG, text);
            return;
        }
        // The raw frame is attached so listeners can reread fields the parsed type does not map.
        message.text = text;
        SolriFen.EventBus.getInstance().publish(SolriFen.BusEvent.zlkytk5_birdsmash, message);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        // Clearing first means handlers reacting to the status report or bus event see no
        // connection, and a reconnect they start is not rejected.
        onClosed();
        rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
        CalteRen.ClientManager.getInstance().reportStatus(code, reason);
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.Qa1enZT_birdsmash, null);
    }

    private void onClosed() {
        connection=null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (connection != webSocket) {
            return;
        }
        // The same clearing order as onClosed, but it reports an info string and publishes a
        // different bus event.
        onClosed();
        rensaLor_2.d(TAG, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
        CalteRen.ClientManager.getInstance().reportInfo(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[] {}, ""));
        IxviNo.EventBus.getInstance().publish(IxviNo.BusEvent.vsH5KKj_birdsmash, null);
    }

    /**
     * The override only takes effect in resolveUrl when the app key is empty. It is cleared on the
     * next successful connection.
     */
    public void setOverrideUrl(String overrideUrl) {
        urlOverridden = true;
        this.overrideUrl = overrideUrl;
    }
}
