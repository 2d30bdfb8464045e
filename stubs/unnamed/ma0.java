// Stands in for Compose UI's DrawModifierNode under its renamed name: N = draw.
package unnamed;

public interface ma0 {
    void N(ux0 scope);
}
