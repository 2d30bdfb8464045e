// Stands in for Kotlin's Ref.FloatRef under its renamed name (f = element).
package unnamed;

public final class f02 {
    public float f;
}
