// Stands in for Material3's ColorScheme under its renamed name (the members the code reads; colours
// packed as Compose Color longs): a primary, n background, p surface, q onSurface,
// s onSurfaceVariant, B outlineVariant.
package unnamed;

public final class ht {
    public final long a;
    public final long n;
    public final long p;
    public final long q;
    public final long s;
    public final long B;
    /** The outlined text-field colors made from this scheme, once made. */
    public rk2 b0;

    public ht(long primary, long background, long surface, long onSurface, long onSurfaceVariant, long outlineVariant) {
        this.a = primary;
        this.n = background;
        this.p = surface;
        this.q = onSurface;
        this.s = onSurfaceVariant;
        this.B = outlineVariant;
    }

    /** Material3's lightColorScheme baseline. */
    static ht light() {
        return new ht(Colors.of(0xFF6750A4), Colors.of(0xFFFEF7FF), Colors.of(0xFFFEF7FF), Colors.of(0xFF1D1B20),
                Colors.of(0xFF49454F), Colors.of(0xFFCAC4D0));
    }
}
