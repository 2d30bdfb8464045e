// Stands in for Compose UI graphics' GraphicsLayerV29 (RenderNode based) under its renamed name.
package unnamed;

public final class co0 implements yn0 {
}
