/*
 * Modifier node holding an action; detaching and applying semantics each walk nodes under
 * actionKey with a NodeVisitor, and applySemantics throws if action is null.
 */
package unnamed;

public final class ActionNode extends ModifierNode implements SemanticsModifier {
    public DispatchFunction action;

    @Override
    public final void onDetach() {
        ModifierHelper.traverse(this, NodeKeys.actionKey, new NodeVisitor(7));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        ModifierHelper.traverse(this, NodeKeys.actionKey, new NodeVisitor(6));
        this.action.getClass();
    }
}
