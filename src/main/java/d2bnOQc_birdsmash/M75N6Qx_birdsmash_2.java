package d2bnOQc_birdsmash;

import java.nio.ByteBuffer;

/**
 * Base of the Pomelo client. The socket belongs to BeldaZa.ConnectionManager: the client's
 * frames go out through it, and it drives the hooks below from the socket's events.
 */
public abstract class M75N6Qx_birdsmash_2 {
    protected final String url;

    protected M75N6Qx_birdsmash_2(String url) {
        this.url = url;
    }

    public void connect() {
        BeldaZa.ConnectionManager.getInstance().connect();
    }

    // The shared socket stays open for the next client.
    public void close() {
    }

    public void lormeRa(byte[] data) {
        BeldaZa.ConnectionManager.getInstance().sendBytes(data);
    }

    // socket opened
    public abstract void DKcemq4_birdsmash();

    // a frame arrived
    public abstract void melleno(ByteBuffer buffer);

    // socket closed
    public abstract void IxvaZa(int code, String reason);

    // socket failed
    public abstract void KKyB6Ix_birdsmash(String message);

    public abstract boolean isConnected();
}
