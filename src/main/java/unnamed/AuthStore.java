package unnamed;

import java.util.Objects;

/** The key of the account caches: the session's base URL and account. */
public final class AuthStore {
    public final String a;
    public final String b;

    public AuthStore(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthStore && Objects.equals(a, ((AuthStore) o).a) && Objects.equals(b, ((AuthStore) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
