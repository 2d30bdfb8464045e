// Stands in for Compose runtime top-level functions under the name some callers use:
// composableLambda = rememberComposableLambda (same as fv.g0).
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ComposeContent composableLambda(int key, Object block, rm0 composer) {
        return fv.g0(key, block, composer);
    }
}
