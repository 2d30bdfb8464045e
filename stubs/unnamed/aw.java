// Stands in for Compose UI's ComposeUiNode.Companion members under their renamed names: b is the
// node constructor, c sets the modifier, d the composition locals, e the measure policy, f the
// composite key hash, g reconciles the hash.
package unnamed;

public final class aw {
    public static final NodeFunction b = new NodeFunction() {
        @Override
        public Object invoke() {
            return new UiNode(UiNode.LAYOUT);
        }

        @Override
        public int getArity() {
            return 0;
        }
    };
    public static final NodeSetter c = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.setModifier((ue1) value);
        }
    };
    public static final NodeSetter d = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.locals = (vq1) value;
        }
    };
    public static final NodeSetter e = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.setPolicy((NodePolicy) value);
        }
    };
    public static final NodeSetter f = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            node.keyHash = (Integer) value;
        }
    };
    public static final KeyHashReconciler g = new KeyHashReconciler() {
        @Override
        void set(UiNode node, Object value) {
        }
    };
}
