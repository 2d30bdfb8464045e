// Stands in for the Compose runtime's Composer.Companion: a is Composer.Empty, the empty-slot marker
// that rm0.L() returns for a slot the served composer reports empty.
package unnamed;

public final class hw {
    public static final hp a = new hp(0, 0);
}
