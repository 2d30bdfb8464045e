/*
 * An immutable value of four ValueSpec fields, any of which may be null, with equality and hashing
 * over all four in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuadTuple {
    public final ValueSpec first;
    public final ValueSpec second;
    public final ValueSpec third;
    public final ValueSpec fourth;

    public QuadTuple(ValueSpec first, ValueSpec second, ValueSpec third, ValueSpec fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadTuple)) {
            return false;
        }
        QuadTuple quadTuple = (QuadTuple) obj;
        // Null-tolerant comparison, so tuples with nulls in the same positions are equal.
        return Intrinsics.areEqual(this.first, quadTuple.first) && Intrinsics.areEqual(this.second, quadTuple.second) && Intrinsics.areEqual(this.third, quadTuple.third) && Intrinsics.areEqual(this.fourth, quadTuple.fourth);
    }

    @Override
    public final int hashCode() {
        ValueSpec a = this.first;
        // Hash is ((h1·31+h2)·31+h3)·31+h4, with null counted as 0 and int overflow wrapping;
        // hashes 1, 2, 3 and 4 give 31810.
        int iHashCode = (a != null ? a.hashCode() : 0) * 31;
        ValueSpec b = this.second;
        int iHashCode2 = (iHashCode + (b != null ? b.hashCode() : 0)) * 31;
        ValueSpec c = this.third;
        int iHashCode3 = (iHashCode2 + (c != null ? c.hashCode() : 0)) * 31;
        ValueSpec d = this.fourth;
        return iHashCode3 + (d != null ? d.hashCode() : 0);
    }
}
