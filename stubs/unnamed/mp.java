// Stands in for Compose UI graphics' CanvasHolder under its renamed name.
package unnamed;

public final class mp {
}
