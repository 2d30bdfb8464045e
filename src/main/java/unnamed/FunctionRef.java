package unnamed;

/**
 * Kotlin's FunctionReferenceImpl (a callable reference to a function of a class) as far as its
 * subclasses use it: the reference's arity, owner, name and signature.
 */
public class FunctionRef {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
