// Stands in for Compose runtime and foundation top-level functions under their renamed names:
// g0 = rememberComposableLambda, k0 = updateChangedFlags.
package unnamed;

public final class fv {
    public static ComposeContent g0(int key, Object block, rm0 composer) {
        Object slot = composer.L();
        if (slot == hw.a) {
            slot = new ComposeContent(key, true, block);
            composer.g0(slot);
        } else {
            ((ComposeContent) slot).update(block);
        }
        return (ComposeContent) slot;
    }

    public static int k0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
