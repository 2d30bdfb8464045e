package unnamed;

/** Kotlin's Function1 whose implementers override h(Object). */
public interface vl0 extends Function1<Object, Object> {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
