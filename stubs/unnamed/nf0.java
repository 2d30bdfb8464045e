// Stands in for Compose UI graphics' Fill under its renamed name: a = the Fill instance.
package unnamed;

public final class nf0 extends oa0 {
    public static final nf0 a = new nf0();

    private nf0() {
    }
}
