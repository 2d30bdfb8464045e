// Stands in for Compose UI's DrawModifierNode: N = draw.
package unnamed;

public interface DrawModifierNode {
    void N(ux0 scope);
}
