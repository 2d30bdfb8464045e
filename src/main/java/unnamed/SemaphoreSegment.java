/*
 * A SegmentBase node holding a fixed array of SemaphoreConfig.SEGMENT_SIZE atomic slots, in which
 * a cancelled slot is overwritten with a marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }

    @Override
    public final void markCancelled(int index, ContextHolder context) {
        // The slot is marked first, then removeSegment from SegmentBase is called for this
        // segment.
        this.slots.set(index, SemaphoreConfig.CANCELLED);
        this.removeSegment();
    }
}
