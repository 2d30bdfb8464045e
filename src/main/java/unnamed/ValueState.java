package unnamed;

/** The Compose runtime's MutableState under the name ProgressUpdater uses. */
public interface ValueState extends androidx.compose.runtime.MutableState<Object> {
}
