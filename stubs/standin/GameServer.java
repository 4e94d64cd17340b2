// Stand-in for the game's realtime server, for runs and tests: a WebSocket server on 127.0.0.1.
// It answers the Pomelo handshake, heartbeats and requests, can push a message on a route, and
// answers JSON time requests (envelopes without data) with its own clock. Other envelopes are
// only recorded. It is not the game's server: it knows none of the game's routes or rules.
package standin;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

public class GameServer extends WebSocketServer {
    /** Text envelopes received, in order. */
    public final List<String> envelopes = new CopyOnWriteArrayList<>();
    /** Pomelo packages received, as "type" or "type:route" for data packages. */
    public final List<String> packages = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    public GameServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts listening and returns the address clients use. */
    public String begin() throws InterruptedException {
        start();
        synchronized (this) {
            while (!started) {
                wait(100);
            }
        }
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        synchronized (this) {
            started = true;
            notifyAll();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        envelopes.add(text);
        try {
            JSONObject request = new JSONObject(text);
            Object data = request.opt("data");
            if (data == null || (data instanceof JSONObject && ((JSONObject) data).length() == 0)) {
                JSONObject reply = new JSONObject();
                reply.put("type", request.optString("type"));
                reply.put("data", new JSONObject().put("time", System.currentTimeMillis() / 1000));
                conn.send(reply.toString());
            }
        } catch (Exception ignored) {
            // not a JSON envelope: recorded only
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer frame) {
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        if (bytes.length < 4) {
            return;
        }
        int type = bytes[0] & 0xff;
        int length = ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        byte[] body = new byte[Math.min(length, bytes.length - 4)];
        System.arraycopy(bytes, 4, body, 0, body.length);
        try {
            switch (type) {
                case 1:
                    packages.add("1");
                    String handshake = new JSONObject().put("code", 200)
                            .put("sys", new JSONObject().put("heartbeat", 3)).toString();
                    conn.send(pack(1, handshake.getBytes(StandardCharsets.UTF_8)));
                    break;
                case 3:
                    packages.add("3");
                    conn.send(pack(3, new JSONObject().put("time", System.currentTimeMillis()).toString().getBytes(StandardCharsets.UTF_8)));
                    break;
                case 4:
                    answerData(conn, body);
                    break;
                default:
                    packages.add(String.valueOf(type));
            }
        } catch (Exception ignored) {
            // a malformed package is dropped
        }
    }

    // A request gets a response with its id; a notify gets nothing.
    private void answerData(WebSocket conn, byte[] message) throws Exception {
        int offset = 0;
        int flag = message[offset++] & 0xff;
        int kind = flag >> 1;
        int id = 0;
        if (kind == 0) {
            int shift = 0;
            int b;
            do {
                b = message[offset++] & 0xff;
                id |= (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
        }
        String route;
        if ((flag & 1) == 1) {
            route = String.valueOf(((message[offset] & 0xff) << 8) | (message[offset + 1] & 0xff));
        } else {
            int length = message[offset++] & 0xff;
            route = new String(message, offset, length, StandardCharsets.UTF_8);
        }
        packages.add("4:" + route);
        if (kind == 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(2 << 1);
            int rest = id;
            do {
                int b = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? b | 0x80 : b);
            } while (rest != 0);
            out.write(new JSONObject().put("code", 200).put("route", route).toString().getBytes(StandardCharsets.UTF_8));
            conn.send(pack(4, out.toByteArray()));
        }
    }

    /** Pushes a JSON body on a route to every connected client. */
    public void push(String route, String json) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(3 << 1);
        byte[] name = route.getBytes(StandardCharsets.UTF_8);
        out.write(name.length);
        out.write(name, 0, name.length);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        out.write(body, 0, body.length);
        broadcast(pack(4, out.toByteArray()));
    }

    /** Sends a JSON envelope to every connected client. */
    public void sendEnvelope(String json) {
        broadcast(json);
    }

    private static byte[] pack(int type, byte[] body) {
        byte[] packet = new byte[4 + body.length];
        packet[0] = (byte) type;
        packet[1] = (byte) (body.length >> 16);
        packet[2] = (byte) (body.length >> 8);
        packet[3] = (byte) body.length;
        System.arraycopy(body, 0, packet, 4, body.length);
        return packet;
    }

    /** Runs the stand-in alone: GameServer [port]; prints the address to use. */
    public static void main(String[] args) throws Exception {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.begin());
    }
}
