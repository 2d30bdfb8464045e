// Stands in for Compose UI's node factory/setter function type (ComposeUiNode.Constructor and the
// Set* setters): a node factory answers invoke(), a setter invoke(node, value).
package unnamed;

import kotlin.Unit;

public abstract class NodeFunction implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.jvm.functions.Function0<Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** A setter takes (node, value); a node factory overrides this with 0. */
    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object node, Object value) {
        set((UiNode) node, value);
        return Unit.INSTANCE;
    }

    void set(UiNode node, Object value) {
        throw new UnsupportedOperationException();
    }
}
