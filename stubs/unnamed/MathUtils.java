// Catch-all name: b stands in for Compose foundation's Box(modifier, contentAlignment, content); the
// thread-context members for kotlinx.coroutines' ThreadContext functions.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static void b(ue1 modifier, Alignment alignment, ev content, rm0 composer, int changed) {
        MeasurePolicy policy = BoxHelpers.d((Object) alignment instanceof BiasAlignment ? (BiasAlignment) (Object) alignment : zb0.g, false);
        int hash = Long.hashCode(composer.T);
        vq1 locals = composer.l();
        ue1 materialized = gu.T(composer, modifier);
        composer.Z();
        if (composer.S) {
            composer.k(aw.b);
        } else {
            composer.j0();
        }
        SnapshotFactory.w(aw.e, composer, policy);
        SnapshotFactory.w(aw.d, composer, locals);
        SnapshotFactory.w(aw.f, composer, hash);
        SnapshotFactory.u(composer, aw.g);
        SnapshotFactory.w(aw.c, composer, materialized);
        content.g(composer, 0);
        composer.p(true);
    }

    /** kotlinx.coroutines' Channel(capacity) factory with its default mask (bit 1: rendezvous). */
    public static BufferedChannel c(int capacity, int defaults, Object onUndeliveredElement) {
        return new BufferedChannel((defaults & 1) != 0 ? 0 : capacity);
    }

    /**
     * kotlinx.coroutines' threadContextElements, updateThreadContext and restoreThreadContext: the
     * stand-in ExecutionContext carries no thread-context elements, so there is nothing to install.
     */
    public static Object countThreadContext(ExecutionContext context) {
        return 0;
    }

    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(ExecutionContext context, Object oldState) {
    }
}
