package unnamed;

/** Kotlin's FunctionReferenceImpl bound to a receiver (f), as far as its subclasses use it. */
public class j3 extends km0 {
    public final Object f;

    public j3(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, name, signature, flags);
        this.f = receiver;
    }
}
