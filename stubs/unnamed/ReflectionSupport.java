// Stands in for Kotlin's Reflection factory holder under the name ValueProperty reads.
package unnamed;

public final class ReflectionSupport {
    public static final Object factory = new Object();
}
