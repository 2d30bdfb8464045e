// Stands in for Compose UI's key-hash reconcile function type; m = an empty
// placement block (places nothing).
package unnamed;

public abstract class KeyHashReconciler extends NodeFunction {
    public static final KeyHashReconciler m = new KeyHashReconciler() {
        @Override
        void set(UiNode node, Object value) {
        }
    };
}
