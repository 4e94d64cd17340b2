/*
 * Turns a text key into exactly 16 characters by padding or truncating it, then uses that key to
 * encrypt a string into Base64 text or to decrypt Base64 text back into a string. Both methods
 * shape the key the same way, so text encrypted with a key can only be decrypted with a key that
 * shapes to the same 16 characters. Any failure is printed and returned as null instead of being
 * thrown.
 */
package ixbeTor;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 使用16位密码的对称加解密
 */
public class AesCryptoHelper {

    /**
     * 加密方法
     *
     * @param input 需要加密的内容
     * @param key   加密密码
     */
    public static String encrypt(String input, String key) {
        try {
            // An empty or null key makes encryption return null before any key handling happens.
            if (TextUtils.isEmpty(key)) {
                System.out.print(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                return null;
            }
            //判断Key是否是16位
            if (key.length() != 16) {
                int len = key.length();
                //如果小于16位
                if (len < 16) {
                    // Each pass appends the string from melleno once, so a 10-character key runs 6
                    // passes.
                    for (int i = 0; i < 16 - len; i++) {
                        key += M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
                    }
                }
                //如果大于16位，截取16位
                if (len > 16) {
                    // A 20-character key keeps only its first 16 characters.
                    key = key.substring(0, 16);
                }
            }
            // The key bytes come from the shaped key under the charset named by the melleno
            // result, so that charset must match the one decrypt uses.
            byte[] raw = key.getBytes(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            Cipher cipher = Cipher.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(input.getBytes(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")));
            // The ciphertext bytes are Base64-encoded so the result can be passed around as text.
            return Base64.encode(encrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     *
     * @param input string
     * @param key   string
     */
    public static String decrypt(String input, String key) {
        try {
            // The key is padded or truncated exactly as in encrypt, so both sides get the same key
            // bytes.
            int len = key.length();
            //判断Key是否为16位
            if (len != 16) {
                //如果小于16位
                if (len < 16) {
                    for (int i = 0; i < 16 - len; i++) {
                        key += M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
                    }
                }
                //如果大于16位
                if (len > 16) {
                    key = key.substring(0, 16);
                }
            }
            byte[] raw = key.getBytes(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            Cipher cipher = Cipher.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            //先用Base64解码
            byte[] encrypted1 = Base64.decode(input);
            // This inner catch covers only the final decryption and the string conversion, and it
            // prints just the exception text. Setup and Base64 failures go to the outer catch
            // instead. Both paths return null.
            try {
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
                return originalString;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
