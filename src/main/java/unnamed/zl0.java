package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 whose implementers override g(Object, Object). */
public interface zl0 extends Function2<Object, Object, Object> {
    Object g(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }
}
