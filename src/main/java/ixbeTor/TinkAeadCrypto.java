/*
 * Wraps a Tink AEAD primitive as a single shared instance whose keyset lives in shared
 * preferences, protected by the master key that KeyStoreSpecs ensures exists. Construction
 * registers Tink, ensures the master key, then loads or creates the keyset through
 * AndroidKeysetManager. encrypt and decrypt move strings through UTF-8 and Base64. Both treat
 * empty associated data as none, so a value decrypts only with the same associated data it was
 * encrypted with.
 */
package ixbeTor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Tink AEAD whose keyset is protected by an Android Keystore master key.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class TinkAeadCrypto {

    private final Aead aead;

    private static TinkAeadCrypto instance;

    private final String packageName;
    private static final String PREF_FILE_NAME = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
    private static final String KEYSET_NAME = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");

    /**
     * Synchronized so that concurrent first calls build only one instance. If construction throws,
     * instance stays null and the next call tries again. Once an instance exists, later calls
     * ignore the context they pass.
     */
    public static synchronized TinkAeadCrypto getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null ) {
            instance = new TinkAeadCrypto(context);
        }
        return instance;
    }

    private TinkAeadCrypto(Context context) throws GeneralSecurityException, IOException {
        // Registration must happen before getPrimitive so that Tink knows the AEAD key types.
        TinkConfig.register();
        packageName = context.getPackageName();
        // The master key has to exist before the keyset manager is built, because the master key
        // URI below points at this alias.
        String masterKeyAlias = KeyStoreSpecs.ensureKey(KeyStoreSpecs.SPEC);
        Welletra_2.Welletra_3 scheme = Welletra_2.Welletra_3.xz19wKW_birdsmash;
        aead = AeadFactory.getPrimitive(
                new AndroidKeysetManager.Builder()
                        .withKeyTemplate(Welletra_2.TNFaZIM_birdsmash_2.FP7qJf1_birdsmash.TkJ6PTj_birdsmash())
                        .withSharedPref(context, M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + context.getPackageName(), M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + context.getPackageName())
                        .withMasterKeyUri(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"") + masterKeyAlias)
                        .build()
                        .getKeysetHandle());
    }

    public String encrypt(String plainText,String associatedData) throws GeneralSecurityException {
        byte[] plainBytes = plainText.getBytes(StandardCharsets.UTF_8);
        // Empty and null associated data both become null, so either one can be used on the other
        // side.
        byte[] associatedBytes = TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8);
        byte[] encBytes = aead.encrypt(plainBytes, associatedBytes);
        return Base64.encode(encBytes);
    }

    public String decrypt(String encryptText,String associatedData) throws GeneralSecurityException {
        byte[] encBytes = Base64.decode(encryptText,0);
        byte[] associatedBytes = TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8);
        // If the associated data differs or the ciphertext was altered, aead.decrypt throws
        // GeneralSecurityException instead of returning bytes.
        byte[] dec = aead.decrypt(encBytes,associatedBytes);
        ByteBuffer buffer = ByteBuffer.wrap(dec);
        return StandardCharsets.UTF_8.decode(buffer).toString();
    }
}
