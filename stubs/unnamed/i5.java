// Stands in for Compose UI's key-hash reconcile function type under its renamed name; m = an empty
// placement block (places nothing).
package unnamed;

public abstract class i5 extends uw {
    public static final i5 m = new i5() {
        @Override
        void set(UiNode node, Object value) {
        }
    };
}
