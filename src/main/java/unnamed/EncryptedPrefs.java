/*
 * Wraps SharedPreferences with plain and AES-GCM-encrypted string access. The key lives in the
 * Android Keystore under the alias auth-tokens and is created on first use. Encrypted values are
 * stored as enc1: followed by the Base64 IV, a colon, and the Base64 ciphertext with its tag.
 * getDecrypted reads that form back, re-stores plain values through putEncrypted, and deletes
 * values it cannot decrypt.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedPrefs extends PrefsStore implements PreferenceStore {
    public final SharedPreferences prefs;

    public EncryptedPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.prefs = sharedPreferences;
    }

    /**
     * load(null) must run before the AndroidKeyStore can be used. A missing entry, or one that is
     * not a SecretKey, leads to a new 256-bit AES key for GCM without padding; purpose 3 means
     * encrypt plus decrypt.
     */
    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        Key key = instance.getKey("auth-tokens", null);
        SecretKey secretKey;
        if(key instanceof SecretKey) {
            secretKey = (SecretKey)key;
        } else {
            secretKey = null;
        }

        if(secretKey != null) {
            return secretKey;
        } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder("auth-tokens", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
            SecretKey generated = keyGenerator.generateKey();
            generated.getClass();
            return generated;
        }
    }

    /**
     * Returns null for a missing key and the raw value for one without the enc1: prefix. Otherwise
     * it returns the decrypted text, or null on any failure.
     */
    public final String getDecrypted(String s) {
        SharedPreferences prefs = this.prefs;
        String stored = prefs.getString(s, null);
        if(stored == null) {
            return null;
        } else if(!StringsKt.startsWith(stored, "enc1:", false)) {
            // Plain values are migrated to the encrypted form on first read.
            this.putEncrypted(s, stored);
            return stored;
        } else {
            Object result;
            try {
                // The Base64 alphabet has no colon, so the remainder splits into the IV and the
                // ciphertext. Flag 2 is NO_WRAP, matching the encoding in putEncrypted.
                Iterable parts = StringsKt.split(StringsKt.removePrefix(stored, "enc1:"), new String[]{":"}, false, 0);
                ArrayList decoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for(String part : (Iterable<String>) parts) {
                    decoded.add(Base64.decode(part, 2));
                }
                byte[] iv = (byte[]) decoded.get(0);
                byte[] cipherText = (byte[]) decoded.get(1);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is DECRYPT_MODE with a 128-bit tag. doFinal checks the tag, so altered
                // data or a wrong key throws into the catch below, as do bad Base64 or a missing
                // part.
                cipher.init(2, getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
                byte[] plain = cipher.doFinal(cipherText);
                plain.getClass();
                result = new String(plain, Charsets.UTF_8);
            } catch(Throwable error) {
                result = new Failure(error);
            }

            String decrypted = (String) (result instanceof Failure ? null : result);
            // A failed entry is deleted, so later reads return null at once instead of failing
            // again.
            if(decrypted == null) {
                prefs.edit().remove(s).apply();
            }

            return decrypted;
        }
    }

    /**
     * Any throwable from getString, such as ClassCastException for a non-string value under s,
     * becomes null.
     */
    public final String getPlain(String s) {
        Object result;
        try {
            result = this.prefs.getString(s, null);
        } catch(Throwable error) {
            result = new Failure(error);
        }

        if(result instanceof Failure) {
            result = null;
        }

        return (String)result;
    }

    /** putBoolean2 under the name the settings switches call it by. */
    @Override
    public final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public final void putBoolean2(String s, boolean z) {
        this.prefs.edit().putBoolean(s, z).apply();
    }

    /**
     * A null value removes the entry; s itself must be non-null.
     */
    public final void putString(String s, String value) {
        s.getClass();
        SharedPreferences.Editor editor = this.prefs.edit();
        if(value == null) {
            editor.remove(s);
        } else {
            editor.putString(s, value);
        }
        editor.apply();
    }

    /**
     * Mode 1 without an IV lets the provider pick a fresh random IV, which getIV reads back for
     * storage beside the ciphertext, so the same value encrypts differently on each call. A null
     * value removes the entry. Any failure is rethrown unchanged, checked or not.
     */
    public final void putEncrypted(String key, String value) {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            if(value == null) {
                editor.remove(key);
            } else {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, EncryptedPrefs.getOrCreateSecretKey());
                byte[] iv = cipher.getIV();
                iv.getClass();
                String encodedIv = Base64.encodeToString(iv, 2);
                byte[] bytes = value.getBytes(Charsets.UTF_8);
                bytes.getClass();
                byte[] encrypted = cipher.doFinal(bytes);
                encrypted.getClass();
                String encodedData = Base64.encodeToString(encrypted, 2);
                editor.putString(key, "enc1:" + encodedIv + ":" + encodedData);
            }

            editor.apply();
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast is erased at runtime, so the original throwable leaves as if unchecked. The return
     * type only lets callers write throw; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
