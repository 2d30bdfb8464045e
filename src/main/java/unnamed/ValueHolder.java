package unnamed;

/** The Compose runtime's State under the name ValueProperty reads. */
public interface ValueHolder extends androidx.compose.runtime.State<Object> {
}
