package unnamed;

/** Kotlin's Lambda (the base of compiled lambdas, with their arity) under its renamed name. */
public abstract class ww0 extends kotlin.jvm.internal.Lambda<Object> {
    public ww0(int arity) {
        super(arity);
    }
}
