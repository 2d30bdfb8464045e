// Stands in for Compose UI's Modifier.Node under the name AccountElement and FloatSupplier use; its
// source holds the two scroll sources whose sizes FloatSupplier reads.
package unnamed;

public class ModifierNodeImpl extends ModifierNode {
    public Sources source;

    public static final class Sources {
        public Sized first;
        public Sized second;
    }

    public interface Sized {
        float getSize();
    }
}
