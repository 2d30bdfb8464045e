/*
 * Immutable value holding a games list, a message string and loading and failed flags, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryState {
    public final List games;
    public final String message;
    public final boolean loading;
    public final boolean failed;

    public DiscoveryState(List games, String message, boolean loading, boolean failed) {
        // Calling getClass() on each reference makes a null games or message throw
        // NullPointerException at construction; the flags are primitives and cannot be null.
        games.getClass();
        message.getClass();
        this.games = games;
        this.message = message;
        this.loading = loading;
        this.failed = failed;
    }

    /**
     * Bit mask: 1 replaces games with emptyList() and 2 uses an empty message. loading is true unless
     * bit 4 is set, and failed is true unless bit 8 is set, so defaults 12 leaves both false.
     */
    public DiscoveryState(List games, String message, int defaults) {
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : games, (defaults & 2) != 0 ? "" : message, (defaults & 4) == 0, (defaults & 8) == 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscoveryState)) {
            return false;
        } else {
            DiscoveryState state = (DiscoveryState)other;
            // Compares games, message, loading and failed in that order and stops at the first
            // mismatch. Lists compare through their own equals, so two distinct lists with equal
            // elements match.
            return !Intrinsics.areEqual(this.games, state.games) ? false : (!Intrinsics.areEqual(this.message, state.message) ? false : (this.loading != state.loading ? false : this.failed == state.failed));
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the games hash, mixes in message and loading through the helper calls, then
        // adds Boolean.hashCode(failed). Every field that equals compares feeds in, so equal
        // states hash alike.
        int hash = this.games.hashCode();
        hash = HashCodeUtils.i(HashUtils.combine(hash * 31, 31, this.message), 31, this.loading);
        return Boolean.hashCode(this.failed) + hash;
    }

    @Override
    public final String toString() {
        List games = this.games;
        String message = this.message;
        boolean loading = this.loading;
        boolean failed = this.failed;
        // Produces text such as DiscoveryState(games=[], message=, loading=true, failed=false).
        StringBuilder builder = new StringBuilder("DiscoveryState(games=");
        builder.append(games);
        builder.append(", message=");
        builder.append(message);
        builder.append(", loading=");
        builder.append(loading);
        builder.append(", failed=");
        builder.append(failed);
        builder.append(")");
        return builder.toString();
    }
}
