package unnamed;

import java.util.Objects;

/** The key of the account caches: the session's base URL and account. */
public final class AuthStore {
    public final String baseUrl;
    public final String account;

    public AuthStore(String baseUrl, String account) {
        this.baseUrl = baseUrl;
        this.account = account;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthStore && Objects.equals(baseUrl, ((AuthStore) o).baseUrl) && Objects.equals(account, ((AuthStore) o).account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseUrl, account);
    }
}
