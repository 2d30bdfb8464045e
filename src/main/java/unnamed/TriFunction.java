package unnamed;

/** Kotlin's Function3 under the name the code uses. */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
