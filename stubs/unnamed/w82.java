// Stands in for Compose foundation's SelectionRegistrar under its renamed name: a = sorted, e = the
// position-change callback.
package unnamed;

public final class w82 {
    public boolean a;
    public s72 e;
}
