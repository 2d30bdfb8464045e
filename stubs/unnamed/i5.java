// Stands in for Compose UI's key-hash reconcile function type under its renamed name.
package unnamed;

public abstract class i5 extends uw {
}
