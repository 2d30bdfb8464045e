package unnamed;

import java.util.Objects;

/** The account's trial status as last read from the server, with the time it was read. */
public final class CachedAuth {
    public final TrialStatus status;
    public final long readAt;

    public CachedAuth(TrialStatus status, long readAt) {
        this.status = status;
        this.readAt = readAt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CachedAuth && ((CachedAuth) o).status == status && ((CachedAuth) o).readAt == readAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, readAt);
    }
}
