package unnamed;

/** Kotlin's Function2 under the name NetworkRequest implements. */
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
