package tg71IkL_birdsmash;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Pomelo packages: one type byte (1 handshake, 2 handshake ack, 3 heartbeat, 4 data, 5 kick),
 * a 24-bit big-endian body length, then the body.
 */
public class PackageCodec {

    public static class Package {
        private final int type;
        private final byte[] body;

        Package(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        public int getType() {
            return type;
        }

        public byte[] getBody() {
            return body;
        }
    }

    /**
     * The length takes 3 big-endian bytes, so a body must stay under 16,777,216 bytes, and only
     * the low 8 bits of type are kept. For example, a 300-byte body gives the header bytes 00 01
     * 2C.
     */
    public static byte[] encode(int type, byte[] body) {
        int length = body == null ? 0 : body.length;
        byte[] packet = new byte[4 + length];
        packet[0] = (byte) type;
        packet[1] = (byte) (length >> 16);
        packet[2] = (byte) (length >> 8);
        packet[3] = (byte) length;
        if (length > 0) {
            System.arraycopy(body, 0, packet, 4, length);
        }
        return packet;
    }

    // One package per frame; a frame shorter than its header gives an empty body.
    public static Package decode(byte[] packet) {
        if (packet.length < 4) {
            return new Package(packet.length == 0 ? 0 : packet[0] & 0xff, new byte[0]);
        }
        int length = ((packet[1] & 0xff) << 16) | ((packet[2] & 0xff) << 8) | (packet[3] & 0xff);
        // Bytes past the declared length are dropped. A frame shorter than it declares keeps the
        // bytes it has.
        int end = Math.min(packet.length, 4 + length);
        return new Package(packet[0] & 0xff, Arrays.copyOfRange(packet, 4, end));
    }

    public static byte[] encodeText(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Null gives "".
     */
    public static String decodeText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
