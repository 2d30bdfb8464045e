// Stands in for Compose foundation's SelectionRegistrar: a = sorted, e = the
// position-change callback.
package unnamed;

public final class SelectionRegistrar {
    public boolean a;
    public PositionChangeCallback e;
}
