// Stands in for kotlinx.coroutines' internal Segment under the name SemaphoreSegment extends: a
// node of a linked list of segments with an id and a cancellation hook.
package unnamed;

public abstract class SegmentBase {
    public final long id;
    public SegmentBase prev;
    public SegmentBase next;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    public abstract int getSize();

    public abstract void markCancelled(int index, ContextHolder context);

    /** Unlinks this segment from its neighbours. */
    public void removeSegment() {
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
    }
}
