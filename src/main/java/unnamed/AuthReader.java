/*
 * Keeps a signed-in session and a list of pending server logouts in the private "managed_session"
 * SharedPreferences file. Each is stored as Base64 text, encrypted with AES-GCM under an Android
 * keystore key that is created on first use. encrypt and decrypt share one layout, the IV followed
 * by the ciphertext, so any stored string goes back through decrypt. load, saveSession, clear and
 * removePendingLogout synchronize on the static lock, which also receives decodeWith calls on load
 * and save and notifyChanged on clear. load drops a session whose base URL differs from
 * ManagedEndpoint.apiBaseUrl(), and it wipes the stored session when decoding fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.wireguard.android.backend.ManagedEndpoint;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthReader {
    /**
     * The lock is static, so every AuthReader instance serializes on the same monitor.
     */
    public static final SessionCache lock = new SessionCache(13, false);
    public final SharedPreferences preferences;

    public AuthReader(Context context) {
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("managed_session", 0);
    }

    /** {@link #decrypt} under the name the session parser calls. */
    public static byte[] decode(String str) {
        try {
            return decrypt(str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each of these aliases returns whatever load yields, including null when no usable session is
     * stored.
     */
    public final AuthInfo read() { return load(); }
    public final AuthInfo readAccount() { return load(); }
    public final AuthInfo readStatus() { return load(); }
    public final AuthInfo currentAuth() { return load(); }
    /**
     * Both names clear the stored session and notify the lock.
     */
    public final void reset() { clear(); }
    public final void close() { clear(); }

    // Input is Base64 of a 12-byte GCM IV followed by the ciphertext.
    public static byte[] decrypt(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Flag 2 is Base64.NO_WRAP, matching encrypt. Input of 12 bytes or fewer throws
        // IllegalArgumentException. Anything longer goes to the cipher, whose tag check rejects
        // truncated or altered data with a BadPaddingException subtype.
        byte[] decode = Base64.decode(str, 2);
        if (decode.length > 12) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey orCreateKey = getOrCreateKey();
            kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(12, decode.length);
            byte[] copyOfRange = Arrays.copyOfRange(decode, 0, 12);
            copyOfRange.getClass();
            // Mode 2 is DECRYPT_MODE. The first 12 bytes are the IV, and the tag length is 128
            // bits.
            cipher.init(2, orCreateKey, new GCMParameterSpec(128, copyOfRange));
            int length = decode.length;
            kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(length, decode.length);
            // Everything after the IV, meaning the ciphertext with its 16-byte tag appended, is
            // decrypted in one doFinal.
            byte[] copyOfRange2 = Arrays.copyOfRange(decode, 12, length);
            copyOfRange2.getClass();
            byte[] doFinal = cipher.doFinal(copyOfRange2);
            doFinal.getClass();
            return doFinal;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static String encrypt(byte[] bArr) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is ENCRYPT_MODE. No IV is supplied, so the keystore picks a fresh random one for
        // each call, which getIV then reads back.
        cipher.init(1, getOrCreateKey());
        byte[] iv = cipher.getIV();
        iv.getClass();
        byte[] doFinal = cipher.doFinal(bArr);
        doFinal.getClass();
        int length = iv.length;
        int length2 = doFinal.length;
        // The result is IV followed by ciphertext, the layout decrypt expects. For example, 12 IV
        // bytes, a 20-byte payload and a 16-byte tag give 48 bytes, which encode to 64 Base64
        // characters.
        byte[] copyOf = Arrays.copyOf(iv, length + length2);
        System.arraycopy(doFinal, 0, copyOf, length, length2);
        String encodeToString = Base64.encodeToString(copyOf, 2);
        encodeToString.getClass();
        return encodeToString;
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore takes no stream or password, hence load(null).
        keyStore.load(null);
        Key key = keyStore.getKey("gymf_managed_session_key", null);
        // An entry under the alias that is not a SecretKey is treated as absent, and a new key is
        // generated.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The key needs no user authentication, so
        // it works without an unlock prompt. Data encrypted under an earlier key can no longer be
        // decrypted once that key is gone.
        instance.init(new KeyGenParameterSpec.Builder("gymf_managed_session_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(false).build());
        SecretKey generateKey = instance.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    public final void clear() {
        SessionCache sessionCache = lock;
        synchronized (sessionCache) {
            // commit writes synchronously. Listeners are notified only after the removal succeeds;
            // a failed write throws IllegalStateException instead.
            if (this.preferences.edit().remove("encrypted_session").commit()) {
                sessionCache.notifyChanged();
            } else {
                throw new IllegalStateException("\u65e0\u6cd5\u6e05\u9664\u767b\u5f55\u72b6\u6001");
            }
        }
    }

    public final AuthInfo load() {
        SessionCache sessionCache = lock;
        AuthInfo result;
        synchronized (sessionCache) {
            SharedPreferences sharedPreferences = this.preferences;
            result = null;
            // This is null when no session has been saved, and it is handed to decodeWith either
            // way.
            String string = sharedPreferences.getString("encrypted_session", null);
            try {
                AuthInfo authInfo = (AuthInfo) sessionCache.decodeWith(string, new DispatchFunction(this));
                // A session saved for a different API base URL yields null, but it stays in
                // storage.
                if (authInfo != null && Intrinsics.areEqual(authInfo.baseUrl, ManagedEndpoint.apiBaseUrl())) {
                    result = authInfo;
                }
            } catch (Exception unused) {
                clear();
            }
        }
        return result;
    }

    public final List loadPendingLogouts() {
        String string = this.preferences.getString("encrypted_pending_logouts", null);
        if (string == null) {
            // With nothing stored, an empty list is returned without touching the key.
            return kotlin.collections.CollectionsKt.emptyList();
        }
        try {
            byte[] decrypt = decrypt(string);
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            // The payload must be a JSON object whose "items" field holds the array.
            JSONArray jSONArray = new JSONObject(new String(decrypt, charset)).getJSONArray("items");
            kotlin.ranges.IntRange until = kotlin.ranges.RangesKt.until(0, jSONArray.length());
            int sizeOf = kotlin.collections.CollectionsKt.collectionSizeOrDefault(until, 10);
            ArrayList arrayList = new ArrayList(sizeOf);
            kotlin.collections.IntIterator it = until.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                // base_url, access_token and refresh_token are required, and getString throws when
                // any is missing. email uses optString, which yields "" when absent.
                String string2 = jSONObject.getString("base_url");
                string2.getClass();
                String optString = jSONObject.optString("email");
                optString.getClass();
                String string3 = jSONObject.getString("access_token");
                string3.getClass();
                String string4 = jSONObject.getString("refresh_token");
                string4.getClass();
                arrayList.add(new PendingLogout(string2, optString, string3, string4));
            }
            return arrayList;
        } catch (Exception e) {
            // Any decryption, parsing or missing-field error surfaces as IllegalStateException
            // with the original cause attached.
            throw new IllegalStateException("\u65e0\u6cd5\u8bfb\u53d6\u5f85\u540c\u6b65\u7684\u670d\u52a1\u5668\u9000\u51fa\u8bb0\u5f55", e);
        }
    }

    public final void removePendingLogout(PendingLogout pendingLogout) {
        try {
            synchronized (lock) {
                pendingLogout.getClass();
                // The read, filter and rewrite happen under the lock, so concurrent removals
                // cannot lose each other's updates.
                Iterable pending = loadPendingLogouts();
                ArrayList remaining = new ArrayList();
                for (Object item : pending) {
                    PendingLogout entry = (PendingLogout) item;
                    // Entries match on base URL and refresh token alone; email and access token
                    // are ignored. Every matching entry is dropped, including duplicates.
                    if (Intrinsics.areEqual(entry.baseUrl, pendingLogout.baseUrl) && entry.refreshToken.equals(pendingLogout.refreshToken)) {
                        continue;
                    }
                    remaining.add(item);
                }
                SharedPreferences.Editor editor = this.preferences.edit();
                // When nothing remains, the key is removed, so loadPendingLogouts then returns an
                // empty list without decrypting.
                if (remaining.isEmpty()) {
                    editor.remove("encrypted_pending_logouts");
                } else {
                    JSONObject root = new JSONObject();
                    JSONArray items = new JSONArray();
                    for (Object item : remaining) {
                        PendingLogout entry = (PendingLogout) item;
                        items.put(new JSONObject().put("base_url", entry.baseUrl).put("email", entry.email).put("access_token", entry.accessToken).put("refresh_token", entry.refreshToken));
                    }
                    String json = root.put("items", items).toString();
                    json.getClass();
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    byte[] bytes = json.getBytes(charset);
                    bytes.getClass();
                    // The list is re-encrypted in full with a new IV on every write.
                    editor.putString("encrypted_pending_logouts", encrypt(bytes));
                }
                // A failed commit throws IllegalStateException, and the stored list is left as it
                // was before.
                if (editor.commit()) {
                    return;
                }
                throw new IllegalStateException("\u65e0\u6cd5\u66f4\u65b0\u670d\u52a1\u5668\u9000\u51fa\u72b6\u6001");
            }
        } catch (Throwable e) {
            // Checked exceptions from encryption or the keystore are rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    public final void saveSession(TokenResponse tokenResponse, String str, String str2) {
        try {
            tokenResponse.getClass();
            str.getClass();
            SessionCache sessionCache = lock;
            synchronized (sessionCache) {
                // org.json drops a key whose value is null, so a null email leaves "email" out of
                // the saved JSON.
                String json = new JSONObject().put("base_url", str).put("email", str2).put("access_token", tokenResponse.accessToken).put("refresh_token", tokenResponse.refreshToken).put("expires_in", tokenResponse.expiresIn).toString();
                json.getClass();
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                byte[] bytes = json.getBytes(charset);
                bytes.getClass();
                String encrypt = encrypt(bytes);
                // Storage is written first. The lock's decodeWith runs with the new ciphertext and
                // the plain values only after the commit succeeds. On failure it is never called,
                // and IllegalStateException is thrown.
                if (this.preferences.edit().putString("encrypted_session", encrypt).commit()) {
                    sessionCache.decodeWith(encrypt, new SaveSessionCallback(5, str, str2, tokenResponse));
                } else {
                    throw new IllegalStateException("\u65e0\u6cd5\u4fdd\u5b58\u767b\u5f55\u72b6\u6001\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchecked. The RuntimeException return type
        // lets callers write throw sneakyThrow(e), although the method never returns normally.
        throw (T) thrown;
    }
}
