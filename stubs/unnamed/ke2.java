// Stands in for Compose animation-core's SpringSpec under its renamed name: damping ratio a,
// stiffness b, visibility threshold c.
package unnamed;

public final class ke2 implements FiniteAnimationSpec {
    public final float a;
    public final float b;
    public final Object c;

    public ke2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }

    /** Default damping (1) and stiffness (1500). */
    public ke2(Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }
}
