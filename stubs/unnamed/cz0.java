// Stands in for Compose foundation's LazyGridItemSpanScope under its renamed name (a = the scope).
package unnamed;

public final class cz0 {
    public static final cz0 a = new cz0();
}
