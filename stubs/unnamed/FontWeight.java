// Stands in for Compose UI's FontWeight; i = Medium (500), DEFAULT = Normal (400).
package unnamed;

public final class FontWeight {
    public static final FontWeight i = new FontWeight(500);
    public static final FontWeight DEFAULT = new FontWeight(400);

    public FontWeight(int weight) {
    }
}
