// Stands in for the object DispatchFunction case 14 builds from context, density and metrics (guess: the overscroll effect).
package unnamed;

public class Renderer {
    public final android.content.Context context;
    public final UnitSystem unitSystem;
    public final long size;
    public final Object layout;

    public Renderer(android.content.Context context, UnitSystem unitSystem, long size, Object layout) {
        this.context = context;
        this.unitSystem = unitSystem;
        this.size = size;
        this.layout = layout;
    }
}
