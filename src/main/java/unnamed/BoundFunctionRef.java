package unnamed;

/** Kotlin's FunctionReferenceImpl bound to a receiver, as far as its subclasses use it. */
public class BoundFunctionRef extends FunctionRef {
    public final Object receiver;

    public BoundFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
