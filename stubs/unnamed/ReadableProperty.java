// Stands in for Kotlin's KProperty0 under the name ValueProperty implements: get, and invoke = get.
package unnamed;

public interface ReadableProperty extends kotlin.jvm.functions.Function0<Object> {
    Object get();
}
