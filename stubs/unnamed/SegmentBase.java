// Stands in for kotlinx.coroutines' internal Segment under the name SemaphoreSegment extends: a
// node of a linked list of segments with an id, a slot count and a cancellation hook.
package unnamed;

public abstract class SegmentBase {
    public final long id;
    public SegmentBase prev;
    public SegmentBase next;
    public int pointers;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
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
