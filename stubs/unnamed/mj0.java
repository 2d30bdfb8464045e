// Stands in for Compose UI's FontWeight under its renamed name; i = Medium (500).
package unnamed;

public final class mj0 {
    public static final mj0 i = new mj0(500);

    public mj0(int weight) {
    }
}
