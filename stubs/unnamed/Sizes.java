// Stands in for a constant the inlined map constructor in SelectionState reads (value unused).
package unnamed;

public final class Sizes {
    public static final int INIT_FLAG = 0;

    private Sizes() {
    }
}
