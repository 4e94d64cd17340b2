package MeltaDex;

import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class with static and object routines for basic encryption and
 * decryption of string data.
 * 
 */
public class KeyedCipher {

	private static String defaultKey = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, "");

	/**
	 * @param key the raw key bytes
	 * @return the encryption key
	 * @throws Exception
	 */
	private Key makeKey(final byte[] key) throws Exception {
		// The key needs to be 8 bytes in length, so if it was passed
		// in as a weaker key, it needs to be truncated or padded
		// with zeros.
		final byte myKey[] = new byte[8];
		
		// pad to 8
		for (int i = 0; i < key.length && i < myKey.length; i++) {
			myKey[i] = key[i];
		}
		
		// wrap the bytes in a key spec for the algorithm
		return new SecretKeySpec(myKey, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
	}
	
	// the cipher objects to use
	private Cipher encryptCipher = null;
	private Cipher decryptCipher = null;
	
	/**
	 * Construct a KeyedCipher from the given key text
	 *
	 * @param key -- the text representation of the encryption key
	 * @throws Exception
	 */
	public KeyedCipher(String key) throws Exception {
		final Key kkey = makeKey(key.getBytes());
		
		
		/*
		 * First initialize an instance pair of ciphers of
		 * the appropriate type
		 */
		encryptCipher = Cipher.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
		encryptCipher.init(Cipher.ENCRYPT_MODE, kkey);
		
		decryptCipher = Cipher.getInstance(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
		decryptCipher.init(Cipher.DECRYPT_MODE, kkey);
	}

	/**
	 * Return a string of hex digits representing the byte data of a binary array
	 *
	 * @param data -- byte string
	 * @return hex-digit string
	 */
	public static String toHex(final byte[] data) throws Exception {
		final int size = data.length;
		final StringBuffer rtval = new StringBuffer(size * 2);
		
		for (int i = 0; i < size; i++) {
			int b = data[i];
			while (b < 0) {
				b += 256;
			}
			if (b < 16) {
				rtval.append(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""));
			}
			rtval.append(Integer.toString(b,16));
		}
		return rtval.toString();
	}

	/**
	 * Construct a KeyedCipher from the default key.
	 *
	 * @throws Exception
	 */
	public KeyedCipher() throws Exception {
		this(defaultKey);
	}

	/**
	 * Convert back from a Hex-digit string to binary data in a byte array
	 *
	 * @param data -- digit string
	 * @return binary data
	 * @throws Exception
	 */
	public static byte[] fromHex(final String data) throws Exception {
		final byte[] inData = data.getBytes();
		
		final int size = inData.length;
		final byte retval[] = new byte[size / 2];
		
		// convert byte by byte.
		int j = 0;
		for (int i = 0; i < size; i+=2) {
			final String myVal = new String(inData, i, 2);
			retval[j++] = (byte) Integer.parseInt(myVal, 16);
		}
		
		return retval;
	}

	/**
	 * Take a binary data array and apply encryption to it
	 */
	public byte[] encrypt(final byte[] data) throws Exception {
		// crank out the data to a new array
		return encryptCipher.doFinal(data);
	}

	/**
	 * Take a regular string and get a a HEX rendition of the encrypted data
	 *
	 * @param str -- String to encode
	 * @return Hex Digit string
	 * @throws Exception
	 */
	public String encryptToHex(final String str) throws Exception {
		return toHex(encrypt(str.getBytes()));
	}

	public byte[] decrypt(final byte[] data) throws Exception {
		synchronized (decryptCipher) {
			return decryptCipher.doFinal(data);
		}
	}

	/**
	 * Interface to decrypt from HEX format
	 * 
	 * @param h
	 * @return new String or empty string on error
	 */
	public String decryptFromHex(final String h) throws Exception {
		try {
			return new String(decrypt(fromHex(h)));
		}
		catch (final Exception e) {
			e.printStackTrace();
			Log.d(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{}, ""), e.getMessage());
			return "";
		}
	}
}
