// Stands in for Compose UI graphics' Brush (sealed: SolidBrush or ShaderBrush).
package unnamed;

public abstract class Brush {
}
