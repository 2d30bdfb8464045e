package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/** {@link AuthReader} under the names MainActivity and the logout code use. */
public final class AccountStore extends AuthReader {
    public static final SessionCache lock = AuthReader.lock;
    public final SharedPreferences prefs;

    public AccountStore(Context context) {
        super(context);
        this.prefs = this.preferences;
    }

    public static String encrypt(byte[] bytes) {
        try {
            return AuthReader.encrypt(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Account getAccount() { return (Account) load(); }
    public AuthInfo currentSession() { return load(); }
    /** The sessions whose server logout is still pending. */
    public List getAccounts() { return loadPendingLogouts(); }
    public List<PendingLogout> pendingLogouts() { return loadPendingLogouts(); }
}
