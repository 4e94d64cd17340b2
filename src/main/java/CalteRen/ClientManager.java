/*
 * Holds the single shared RealtimeClient and wires it up. connect() discards any previous client,
 * installs a connect listener that publishes an event on the IxviNo bus and a message listener
 * that keeps a positive long read from incoming JSON as the timestamp. It then has EventSender
 * register its handler before opening. send, reportStatus and reportInfo forward frames, close
 * codes and error text to the current client and do nothing before connect has run.
 */
package CalteRen;

import com.appsflyer.rensaLor_2;

import android.util.Log;

import galleLin.RealtimeClient;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import galleLin.StringCallback;

public class ClientManager {
    private final static String TAG = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");
    private static ClientManager instance;
    /**
     * Creates the instance on first call without any locking.
     */
    public static ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    public void init() {
        EventSender.getInstance().init();
    }

    private RealtimeClient client;

    public RealtimeClient getClient() { return this.client; }

    // Timestamp reported by the connection; falls back to the local clock
    private long lastTimestamp = 0;
    /**
     * Zero means no positive value has arrived yet, for example before the first message, so the
     * local clock is used instead.
     */
    public long getTimestamp() {
        if (lastTimestamp > 0) return lastTimestamp;
        return System.currentTimeMillis();
    }

    public void connect() {
        // Recycling the old client first means a reconnect leaves only one client with listeners
        // attached.
        if (this.client != null) {
            this.client.recycle();
            this.client = null;
        }

        this.client = new RealtimeClient();

        this.client.setVerboseLogging(rensaLor_2.isEnabled());

        this.client.setConnectListener(new galleLin.JsonCallback() {
            @Override
            public void onJson(RealtimeClient c, JSONObject json) {
                Log.v(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""),
                        M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                IxviNo.EventBus.getInstance()
                        .publish(IxviNo.BusEvent.g4ORexg_birdsmash, null);
            }
        });

        this.client.setMessageListener(new StringCallback() {
            @Override
            public void onString(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.has(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""))) {
                        long ts = json.getLong(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
                        // Only positive values overwrite, so a message carrying 0 or -1 keeps the
                        // previous timestamp.
                        if (ts > 0) {
                            lastTimestamp = ts;
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a non-numeric value is printed and dropped, leaving
                    // lastTimestamp unchanged.
                    e.printStackTrace();
                }
            }
        });

        // This must follow the assignment to client, because EventSender checks getClient() and
        // would register nothing while it is null; onOpen comes last so every listener is in place
        // first.
        EventSender.getInstance().fetchInfo();
        this.client.onOpen();
    }

    /**
     * Copies the bytes into a new ByteBuffer; the frame is silently dropped when no client exists.
     */
    public void send(okio.ByteString frameMessage) {
        if (client != null) {
            client.onFrame(ByteBuffer.wrap(frameMessage.toByteArray()));
        }
    }

    public void reportStatus(int code, String s) {
        if (client != null) {
            client.onClose(code, s);
        }
    }

    public void reportInfo(String s) {
        if (client != null) {
            client.onError(s);
        }
    }
}
