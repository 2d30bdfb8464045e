// Stands in for Kotlin's Function1 under the name NodeElement's callback uses.
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
