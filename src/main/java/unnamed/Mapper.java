package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 whose implementers override apply(Object). */
public interface Mapper extends Function1<Object, Object> {
    Object apply(Object obj);

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
