// Stands in for Compose UI graphics' GraphicsLayerImpl under its renamed name.
package unnamed;

public interface yn0 {
}
