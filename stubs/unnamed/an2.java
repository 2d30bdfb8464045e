// Stands in for Compose UI text's TextRange value class (boxed packed range) under its renamed name.
package unnamed;

public final class an2 {
    public final long a;

    public an2(long a) {
        this.a = a;
    }

    /** A static value NearestIndexProvider reads once (class set-up). */
    public static final int c = 0;
}
