package unnamed;

/** Top-level functions merged into one class by the build; e is Compose foundation's Image. */
public final class AppFunctions {
    private AppFunctions() {
    }

    /** Image(painter, modifier): shows the painter's bitmap in an image node. */
    public static void e(i7 painter, ue1 modifier, rm0 composer) {
        Nodes.bitmap(composer, painter, modifier);
    }
}
