// Stands in for Compose UI's draw parameters under their renamed name: d = size (packed floats).
package unnamed;

public class lp {
    public long size;

    public long d() {
        return size;
    }
}
