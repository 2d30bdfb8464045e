// Stands in for Compose foundation's ScrollableState: a/c = the two can-scroll flags,
// b = isScrollInProgress, d = scroll(priority, block), e = dispatchRawDelta.
package unnamed;

public interface ScrollableState {
    boolean a();

    boolean b();

    boolean c();

    Object d(MutatePriority priority, zl0 block, ThrowingContinuation continuation);

    float e(float delta);
}
