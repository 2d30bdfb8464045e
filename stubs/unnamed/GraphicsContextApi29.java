// Stands in for the API 29 step of Compose UI's AndroidGraphicsContext that readies the owner view
// for RenderNode layers; these stand-ins draw no layers, so it does nothing.
package unnamed;

public final class GraphicsContextApi29 {
    private GraphicsContextApi29() {
    }

    public static void s(AndroidComposeView view) {
    }
}
