/*
 * Describes the keystore master key with a fixed 256-bit size and both encrypt and decrypt
 * purposes. It checks a given spec against those rules and creates the key in the named keystore
 * provider only when its alias is not already stored. ensureKey is the entry point: it runs
 * validateSpec, then aliasExists, then generateKey if needed, and returns the alias so callers can
 * refer to the key. SPEC is built once, when the class is initialized.
 */
package ixbeTor;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * Builds and validates the key spec of the keystore master key and creates the key if missing.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeyStoreSpecs {
  /**
   * Built during class initialization, before the string fields below are assigned. buildSpec
   * reads only KEY_SIZE, a compile-time constant, so it already holds 256 at this point.
   */
  @NonNull
  public final static KeyGenParameterSpec SPEC = buildSpec(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""));
  private final static int KEY_SIZE = 256;
  private static String providerName= M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
  static final String keyAlias= M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
  static String defaultAlias = M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"");
  @NonNull
  private static KeyGenParameterSpec buildSpec(@NonNull String keyAlias) {
    // The block mode and padding come from melleno strings, and the purposes combine encrypt and
    // decrypt, which is what validateSpec later requires.
    return new KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""))
            .setEncryptionPaddings(M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""))
            .setKeySize(KEY_SIZE)
            .build();
  }
  @NonNull
  private static KeyGenParameterSpec defaultSpec() {
    // Builds the same kind of spec as SPEC, but under defaultAlias instead of the alias passed for
    // SPEC.
    return buildSpec(defaultAlias);
  }

  @NonNull
  public static String ensureKey(@NonNull KeyGenParameterSpec spec)
          throws GeneralSecurityException, IOException {
    // Validation runs first, so a spec that breaks a rule throws before the keystore is touched.
    // Calling this twice with the same spec creates the key at most once, because the second call
    // finds the alias.
    validateSpec(spec);
    if (!aliasExists(spec.getKeystoreAlias())) {
      generateKey(spec);
    }
    return spec.getKeystoreAlias();
  }
  private static void validateSpec(KeyGenParameterSpec spec) {
    // Any size other than 256 is rejected with an IllegalArgumentException whose message includes
    // the size that was given.
    if (spec.getKeySize() != KEY_SIZE) {// AES key size is 256.
      throw new java.lang.IllegalArgumentException(
              M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")
              + spec.getKeySize()
              + M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")
      );
    }

    if (spec.getBlockModes().equals(new String[] {M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")})) {
      throw new java.lang.IllegalArgumentException(
              M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")
              + Arrays.toString(spec.getBlockModes())
      );
    }

    // The purposes must equal encrypt combined with decrypt. A spec with only encrypt, or with an
    // extra purpose such as sign, fails here.
    if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
      throw new java.lang.IllegalArgumentException(
              M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")
              + spec.getPurposes()
      );
    }

    if (spec.getEncryptionPaddings().equals(new String[] {M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")})) {
      throw new java.lang.IllegalArgumentException(
              M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},"")
              + Arrays.toString(spec.getEncryptionPaddings())
      );
    }
  }
  private static void generateKey(@NonNull KeyGenParameterSpec spec)
          throws GeneralSecurityException {

    // The generator is taken from the same provider that aliasExists opens, so the new key is
    // stored where the alias lookup searches.
    KeyGenerator keyGenerator = KeyGenerator.getInstance(
            M75N6Qx_birdsmash.M75N6Qx_birdsmash_2.melleno(new byte[]{},""),
            providerName);
    keyGenerator.init(spec);
    // The key is stored in the provider under the spec's alias, and the returned key object is not
    // kept.
    keyGenerator.generateKey();
  }
  private static boolean aliasExists(@NonNull String alias)
          throws GeneralSecurityException, IOException {
    KeyStore keyStore = KeyStore.getInstance(providerName);
    // A KeyStore must be loaded before containsAlias is called, otherwise that call throws
    // KeyStoreException.
    keyStore.load(null);
    return keyStore.containsAlias(alias);
  }
}
