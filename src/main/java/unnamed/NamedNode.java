/*
 * ModifierNode with a mutable name whose resolve ignores its argument and returns the node itself.
 */
package unnamed;

public final class NamedNode extends ModifierNode implements Resolvable {
    public String name;

    @Override
    public final Object resolve(Object value) {
        return this;
    }
}
