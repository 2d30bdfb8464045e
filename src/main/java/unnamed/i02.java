package unnamed;

/** Kotlin's Ref.ObjectRef under its renamed name (f = element). */
public final class i02 {
    public Object f;
}
