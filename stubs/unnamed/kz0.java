// Stands in for Compose foundation's LazyItemScope under its renamed name.
package unnamed;

public final class kz0 {
    public static final kz0 a = new kz0();

    private kz0() {
    }
}
