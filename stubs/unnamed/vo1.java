// Stands in for kotlin.Pair under its renamed name (f = first, g = second); kotlin.Pair is final,
// so the fields the code reads are its own.
package unnamed;

public final class vo1 implements java.io.Serializable {
    public final Object f;
    public final Object g;

    public vo1(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
