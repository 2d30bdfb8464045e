// Stands in for an unidentified gesture library type kept by ResumeContinuation; the drag phases
// StartupTaskCoroutine.kt reports to it do nothing here.
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class GestureState {
    public void startDrag(Offset start) {
    }

    public void endDrag() {
    }

    public void cancelDrag() {
    }

    public void drag(PointerInputChange change, Offset dragAmount) {
    }
}
