// Stands in for Compose UI's Modifier under its renamed name: a chain of elements, each of which
// writes what it means (padding, size, weight, background, border, click) into a node's NodeStyle.
package unnamed;

public interface ue1 {
    /** Modifier.then. */
    default ue1 then(ue1 other) {
        if (other == null || other == re1.a) {
            return this;
        }
        if (this == re1.a) {
            return other;
        }
        return new NodeStyle.Chain(this, other);
    }

    /** Modifier.then under its renamed name. */
    default ue1 c(ue1 other) {
        return then(other);
    }

    /** Writes this element into the style of the node that holds it. */
    default void applyTo(NodeStyle style) {
    }
}
