// Stands in for Compose foundation's lazy grid item provider under its renamed name: b = its
// interval list (f = total size, f(index) = the interval holding index).
package unnamed;

import java.util.ArrayList;

public final class py0 {
    public final Intervals b = new Intervals();

    public static final class Intervals {
        public int f;
        public final ArrayList<ListInterval> list = new ArrayList<>();

        public void add(int size, Object content) {
            list.add(new ListInterval(f, size, content));
            f += size;
        }

        public ListInterval f(int index) {
            if (index < 0 || index >= f) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + f);
            }
            for (ListInterval interval : list) {
                if (index < interval.a + interval.b) {
                    return interval;
                }
            }
            throw new IndexOutOfBoundsException("Index " + index);
        }
    }
}
