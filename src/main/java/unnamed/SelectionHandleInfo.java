/*
 * Immutable description of one selection handle: which handle, its packed position, its anchor and
 * whether it shows, with value equality over all four.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandleAnchor anchor;
    public final AnchorType handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(AnchorType qo0Var, long j, SelectionHandleAnchor g82Var, boolean z) {
        this.handle = qo0Var;
        this.position = j;
        this.anchor = g82Var;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // handle and anchor are compared by identity; position goes through BoxedOffset.b as a packed
        // long.
        return this.handle == selectionHandleInfo.handle && BoxedOffset.b(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        // Folds handle, position, anchor and visible in that order with multiplier 31; handle and
        // anchor must be non-null here.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + HashUtils.combine(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        // Position is formatted by BoxedOffset.g instead of printing the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + BoxedOffset.g(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
