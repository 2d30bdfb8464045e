// Stands in for Compose animation-core's AnimationVector2D under its renamed name.
package unnamed;

public final class eb {
    public final float a;
    public final float b;

    public eb(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
