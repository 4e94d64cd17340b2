/*
 * Opens an OkHttp WebSocket in the constructor and relays each OkHttp event to the current
 * listener through a main-looper Handler, passing the wrapper rather than the raw socket as the
 * source. The state changes only inside those posted tasks, so it moves on the main thread, from
 * the first constant to OPEN, closed or failed. setListener lets a caller swap listeners while the
 * socket stays open, and events already posted go to whichever listener is set when they run. The
 * WebSocket methods delegate to the inner socket and fall back to null, zero or false when the URL
 * was rejected and no socket exists.
 */
package priraVex;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection in a race: it connects on creation, keeps its state and hands each
 * event, on the main thread, to the listener of the moment as coming from this wrapper.
 */
public class RacingWebSocket implements WebSocket {
    public enum State {
        // connecting
        fmnHBGD_birdsmash,
        OPEN,
        // closed
        ozTzujw_birdsmash,
        // failed
        MfwxzkS_birdsmash
    }

    /**
     * One static client is shared by every instance, so all sockets reuse its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Moves every callback off OkHttp's reader thread onto the main thread, so listeners and state
     * reads there need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private WebSocketListener listener;
    private WebSocket socket;
    private State state = State.fmnHBGD_birdsmash;

    public RacingWebSocket(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        final Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse or
            // whose scheme is not http, https, ws or wss.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // The failure is posted rather than delivered at once, so the listener hears it after
            // the constructor returns and on the main thread, as with a network failure; there is
            // no response, hence null.
            handler.post(() -> {
                state = State.MfwxzkS_birdsmash;
                this.listener.onFailure(this, e, null);
            });
            // Leaves socket null, which every WebSocket method below checks before delegating.
            return;
        }
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                handler.post(() -> {
                    state = State.OPEN;
                    // Reads the listener field when the task runs, not when the event arrived, so
                    // a listener set in between receives it.
                    RacingWebSocket.this.listener.onOpen(RacingWebSocket.this, response);
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handler.post(() -> RacingWebSocket.this.listener.onMessage(RacingWebSocket.this, text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                handler.post(() -> RacingWebSocket.this.listener.onMessage(RacingWebSocket.this, bytes));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                handler.post(() -> RacingWebSocket.this.listener.onClosing(RacingWebSocket.this, code, reason));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                handler.post(() -> {
                    state = State.ozTzujw_birdsmash;
                    RacingWebSocket.this.listener.onClosed(RacingWebSocket.this, code, reason);
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                handler.post(() -> {
                    state = State.MfwxzkS_birdsmash;
                    RacingWebSocket.this.listener.onFailure(RacingWebSocket.this, t, response);
                });
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    @Override
    public Request request() {
        // Null when the URL was rejected, since no request was ever built.
        return socket == null ? null : socket.request();
    }

    @Override
    public long queueSize() {
        return socket == null ? 0 : socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        // False without a socket, matching OkHttp's false for a message it will not queue.
        return socket != null && socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket != null && socket.send(bytes);
    }

    @Override
    public boolean close(int code, @Nullable String reason) {
        // Without a socket nothing was open, so there is nothing to close and the call reports
        // false.
        return socket != null && socket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (socket != null) {
            socket.cancel();
        }
    }
}
