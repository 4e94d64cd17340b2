/*
 * Encodes and decodes the message layer carried in a data package's body, and holds a decoded
 * message as a Message. encode writes the fields in order, checking the type range and the route
 * length, and decode reads them back, turning any read past the end into a CodecException. Message
 * keeps its route and a JSON object as settable fields, so a caller can swap a numeric route code
 * for a name and attach the parsed body after decoding.
 */
package tg71IkL_birdsmash;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Pomelo messages inside a data package: a flag byte (type << 1 | compressed route), the id as a
 * base-128 varint for requests and responses, the route for all but responses (a 2-byte code
 * when compressed, else a length byte and UTF-8), then the body.
 */
public class MessageCodec {
    /**
     * Type codes stored in three bits of the flag byte; encode accepts only 0 to 3, and decode
     * rejects anything above PUSH.
     */
    public static final int REQUEST = 0;
    public static final int NOTIFY = 1;
    public static final int RESPONSE = 2;
    public static final int PUSH = 3;

    public static class Message {
        private final int id;
        private final int type;
        private final int compressRoute;
        private String route;
        private final byte[] body;
        private JSONObject decoded;

        Message(int id, int type, int compressRoute, String route, byte[] body) {
            this.id = id;
            this.type = type;
            this.compressRoute = compressRoute;
            this.route = route;
            this.body = body;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public byte[] getBody() {
            return body;
        }

        public int getCompressRoute() {
            return compressRoute;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setJson(JSONObject decoded) {
            this.decoded = decoded;
        }

        public JSONObject getJson() {
            return decoded;
        }
    }

    public static byte[] encode(int id, int type, int compressRoute, String route, byte[] body) throws yUyIxvi_birdsmash.CodecException {
        if (type < REQUEST || type > PUSH) {
            throw new yUyIxvi_birdsmash.CodecException("bad message type " + type);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: a request (0) with a compressed route gives 0<<1|1 = 0x01, a push (3) without
        // one gives 0x06; only the low bit of compressRoute is kept.
        out.write((type << 1) | (compressRoute & 1));
        if (type == REQUEST || type == RESPONSE) {
            // Little-endian base-128 varint, seven bits per byte with the high bit set while more
            // follow: id 300 gives 0xAC then 0x02; the unsigned shift makes a negative id end
            // after five bytes.
            int rest = id;
            do {
                int b = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? b | 0x80 : b);
            } while (rest != 0);
        }
        if (type != RESPONSE) {
            if (compressRoute == 1) {
                // A compressed route must be the decimal code as text, or parseInt throws
                // NumberFormatException rather than CodecException; only the low 16 bits are
                // written, so "258" becomes 0x01 0x02.
                int code = Integer.parseInt(route);
                out.write(code >> 8);
                out.write(code);
            } else {
                // A null route is written as a zero length byte.
                byte[] name = route == null ? new byte[0] : route.getBytes(StandardCharsets.UTF_8);
                // The length fits in one byte, so the limit is 255 UTF-8 bytes, fewer characters
                // for non-ASCII names.
                if (name.length > 255) {
                    throw new yUyIxvi_birdsmash.CodecException("route too long");
                }
                out.write(name.length);
                out.write(name, 0, name.length);
            }
        }
        // A null body adds nothing, so decode hands it back as an empty array.
        if (body != null) {
            out.write(body, 0, body.length);
        }
        return out.toByteArray();
    }

    public static Message decode(byte[] data) throws yUyIxvi_birdsmash.CodecException {
        try {
            int offset = 0;
            int flag = data[offset++] & 0xff;
            // Masks three bits, so values 4 to 7 can appear here and are rejected just below; bits
            // above them are ignored.
            int type = (flag >> 1) & 7;
            int compressRoute = flag & 1;
            if (type > PUSH) {
                throw new yUyIxvi_birdsmash.CodecException("bad message type " + type);
            }
            int id = 0;
            if (type == REQUEST || type == RESPONSE) {
                int shift = 0;
                int b;
                do {
                    b = data[offset++] & 0xff;
                    // Reverses encode's varint: 0xAC 0x02 gives 44 | 2<<7 = 300.
                    id |= (b & 0x7f) << shift;
                    shift += 7;
                } while ((b & 0x80) != 0);
            }
            String route = null;
            if (type != RESPONSE) {
                if (compressRoute == 1) {
                    // Reads the two bytes as an unsigned big-endian number and turns it back into
                    // decimal text, the same form encode expects, so 0x01 0x02 gives "258".
                    route = String.valueOf(((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff));
                    offset += 2;
                } else {
                    int length = data[offset++] & 0xff;
                    route = new String(data, offset, length, StandardCharsets.UTF_8);
                    offset += length;
                }
            }
            // Everything after the header is the body, copied into its own array; it is empty when
            // the header fills the data.
            return new Message(id, type, compressRoute, route, Arrays.copyOfRange(data, offset, data.length));
        } catch (IndexOutOfBoundsException e) {
            throw new yUyIxvi_birdsmash.CodecException("truncated message");
        }
    }
}
