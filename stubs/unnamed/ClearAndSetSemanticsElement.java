// Stands in for Compose UI's ClearAndSetSemanticsElement; it holds the
// semantics block and changes nothing on screen.
package unnamed;

public final class ClearAndSetSemanticsElement implements ue1 {
    public final Object properties;

    public ClearAndSetSemanticsElement(Object properties) {
        this.properties = properties;
    }
}
