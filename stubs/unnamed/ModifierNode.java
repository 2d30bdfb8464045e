// Stands in for Compose UI's Modifier.Node: the node an element creates; the stand-in asks it to
// write what it does into the style of the layout node that holds it.
package unnamed;

public class ModifierNode {
    void applyTo(NodeStyle style) {
    }
}
