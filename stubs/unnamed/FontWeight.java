// Stands in for Compose UI's FontWeight; i = Medium (500).
package unnamed;

public final class FontWeight {
    public static final FontWeight i = new FontWeight(500);

    public FontWeight(int weight) {
    }
}
