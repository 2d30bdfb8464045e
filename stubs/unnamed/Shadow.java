// Stands in for Compose UI graphics' Shadow (packed color and offset, blur radius).
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(0L, 0L, 0f);
    public final long color;
    public final long offset;
    public final float radius;

    public Shadow(long color, long offset, float radius) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }
}
