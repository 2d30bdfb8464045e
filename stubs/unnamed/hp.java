// Stands in for the type of the Compose runtime's Composer.Empty marker (hw.a).
package unnamed;

public final class hp {
    public final int a;
    public final int b;

    public hp(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
