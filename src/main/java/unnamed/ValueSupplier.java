package unnamed;

/**
 * A single-method value source (Kotlin's Function0).
 */
public interface ValueSupplier extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
