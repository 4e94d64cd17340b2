package de7kx2o_birdsmash;

import org.json.JSONException;
import org.json.JSONObject;

import ixbeTor.AesCryptoHelper;

/**
 * Per-route body cipher: the handshake names, for each ciphered route, the AES key its bodies use
 * (one table for what the client sends, one for what it receives).
 */
public class lormeRa_2 {
    private JSONObject encryptKeys;
    private JSONObject decryptKeys;

    public void melleno(JSONObject encryptKeys, JSONObject decryptKeys) {
        this.encryptKeys = encryptKeys;
        this.decryptKeys = decryptKeys;
    }

    public byte[] cysaBex(String route, String body) throws yUyIxvi_birdsmash.M75N6Qx_birdsmash_2, JSONException {
        String ciphered = AesCryptoHelper.encrypt(body, encryptKeys.getString(route));
        if (ciphered == null) {
            throw new yUyIxvi_birdsmash.M75N6Qx_birdsmash_2("cannot encrypt " + route);
        }
        return tg71IkL_birdsmash.melleno_2.HWRlwxd_birdsmash(ciphered);
    }

    public String M75N6Qx_birdsmash(String route, byte[] body) throws yUyIxvi_birdsmash.M75N6Qx_birdsmash_2, JSONException {
        String plain = AesCryptoHelper.decrypt(tg71IkL_birdsmash.melleno_2.BraveLin(body), decryptKeys.getString(route));
        if (plain == null) {
            throw new yUyIxvi_birdsmash.M75N6Qx_birdsmash_2("cannot decrypt " + route);
        }
        return plain;
    }
}
