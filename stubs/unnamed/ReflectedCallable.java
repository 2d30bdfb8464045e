// Stands in for Kotlin's KCallable under the name ValueProperty returns.
package unnamed;

public interface ReflectedCallable {
}
