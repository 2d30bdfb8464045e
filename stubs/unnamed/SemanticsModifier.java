// Stands in for Compose UI's SemanticsModifierNode under the name ActionNode uses.
package unnamed;

public interface SemanticsModifier {
    void applySemantics(SemanticsPropertyReceiver receiver);
}
