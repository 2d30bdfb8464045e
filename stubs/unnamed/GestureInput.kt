// Stands in for the unidentified gesture library functions that StartupTaskCoroutine.kt calls with a
// GestureState; no pointer events reach them here.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.observeGestures(state: GestureState) {}

suspend fun AwaitPointerEventScope.awaitStateGesture(state: GestureState) {}
