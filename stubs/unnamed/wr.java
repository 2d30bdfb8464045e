// Stands in for Compose UI's ClearAndSetSemanticsElement under its renamed name; it holds the
// semantics block and changes nothing on screen.
package unnamed;

public final class wr implements ue1 {
    public final Object properties;

    public wr(Object properties) {
        this.properties = properties;
    }
}
