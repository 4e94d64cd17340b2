package d2bnOQc_birdsmash;

import java.nio.ByteBuffer;

/**
 * Base of the Pomelo client. The socket belongs to BeldaZa.ConnectionManager: the client's
 * frames go out through it, and it drives the hooks below from the socket's events.
 */
public abstract class SocketClient {
    protected final String url;

    protected SocketClient(String url) {
        this.url = url;
    }

    /**
     * Asks the shared ConnectionManager to connect instead of opening a socket per client; url
     * plays no part here.
     */
    public void connect() {
        BeldaZa.ConnectionManager.getInstance().connect();
    }

    // The shared socket stays open for the next client.
    public void close() {
    }

    /**
     * Bytes go out on the shared socket, whichever client sends them.
     */
    public void send(byte[] data) {
        BeldaZa.ConnectionManager.getInstance().sendBytes(data);
    }

    // socket opened
    public abstract void onOpen();

    // a frame arrived
    public abstract void onFrame(ByteBuffer buffer);

    // socket closed
    public abstract void onClose(int code, String reason);

    // socket failed
    public abstract void onError(String message);

    public abstract boolean isConnected();
}
