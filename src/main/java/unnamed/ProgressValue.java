package unnamed;

/** The Compose runtime's MutableFloatState under the name ProgressUpdater uses (getFloat, setFloat). */
public interface ProgressValue extends androidx.compose.runtime.MutableFloatState {
    default float getFloat() {
        return getFloatValue();
    }

    default void setFloat(float value) {
        setFloatValue(value);
    }
}
