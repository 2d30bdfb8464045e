// Stands in for the Painter that Compose UI's painterResource returns: a drawable resource id.
package unnamed;

public final class ResourcePainter {
    public final int id;

    public ResourcePainter(int id) {
        this.id = id;
    }
}
