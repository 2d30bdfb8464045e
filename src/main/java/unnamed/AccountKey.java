package unnamed;

import java.util.Objects;

/** Kotlin's Pair under the name the code uses (fields first and second, value equality). */
public final class AccountKey {
    public final Object first;
    public final Object second;

    public AccountKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountKey && Objects.equals(first, ((AccountKey) o).first) && Objects.equals(second, ((AccountKey) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
