/*
 * A contract for a target that converts dp values and runs animate at a given MutatePriority. Both
 * flags default to true.
 */
package unnamed;

public interface DeltaConsumer {
    boolean isActive();

    float convertDp(float value);

    Object animate(MutatePriority context, zl0 function, ThrowingContinuation continuation);

    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }
}
