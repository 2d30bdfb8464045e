// Stands in for the Compose runtime's Composer under the name some callers use (same object as rm0),
// with the runtime's own method names.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class ComposeRecorder extends UiComposer {
    ComposeRecorder(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return O(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        R();
    }

    public Object consume(CompositionLocal<?> local) {
        return j(local);
    }
}
