package unnamed;

/** Kotlin's Function0 whose implementers override a(). */
public interface kl0 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
