// Stands in for the object DispatchFunction case 14 builds from context, density and metrics (guess: the overscroll effect).
package unnamed;

public class Renderer {
    public Renderer(android.content.Context context, UnitSystem unitSystem, long size, Object layout) {
    }
}
