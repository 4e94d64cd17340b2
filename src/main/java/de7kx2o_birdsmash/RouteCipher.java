package de7kx2o_birdsmash;

import org.json.JSONException;
import org.json.JSONObject;

import ixbeTor.AesCryptoHelper;

/**
 * Per-route body cipher: the handshake names, for each ciphered route, the AES key its bodies use
 * (one table for what the client sends, one for what it receives).
 */
public class RouteCipher {
    private JSONObject encryptKeys;
    private JSONObject decryptKeys;

    /**
     * Must be called before encrypt or decrypt. A route missing from its table makes getString
     * throw JSONException.
     */
    public void setKeys(JSONObject encryptKeys, JSONObject decryptKeys) {
        this.encryptKeys = encryptKeys;
        this.decryptKeys = decryptKeys;
    }

    public byte[] encrypt(String route, String body) throws yUyIxvi_birdsmash.CodecException, JSONException {
        // A null result from the helper becomes a CodecException naming the route.
        String ciphered = AesCryptoHelper.encrypt(body, encryptKeys.getString(route));
        if (ciphered == null) {
            throw new yUyIxvi_birdsmash.CodecException("cannot encrypt " + route);
        }
        // The ciphertext string is then packed as text for the frame.
        return tg71IkL_birdsmash.PackageCodec.encodeText(ciphered);
    }

    public String decrypt(String route, byte[] body) throws yUyIxvi_birdsmash.CodecException, JSONException {
        // The mirror of encrypt: unpack the text first, then AES-decrypt it with the route's
        // receive key.
        String plain = AesCryptoHelper.decrypt(tg71IkL_birdsmash.PackageCodec.decodeText(body), decryptKeys.getString(route));
        if (plain == null) {
            throw new yUyIxvi_birdsmash.CodecException("cannot decrypt " + route);
        }
        return plain;
    }
}
