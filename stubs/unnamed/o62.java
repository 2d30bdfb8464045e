// Stands in for Compose foundation's ScrollableState (o62): a/c = the two can-scroll flags,
// b = isScrollInProgress, d = scroll(priority, block), e = dispatchRawDelta.
package unnamed;

public interface o62 {
    boolean a();

    boolean b();

    boolean c();

    Object d(qh1 priority, zl0 block, kz continuation);

    float e(float delta);
}
