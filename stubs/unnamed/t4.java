// Stands in for the API 29 step of Compose UI's AndroidGraphicsContext that readies the owner view
// for RenderNode layers; these stand-ins draw no layers, so it does nothing.
package unnamed;

public final class t4 {
    private t4() {
    }

    public static void s(p5 view) {
    }
}
