/*
 * Routes pointer input by kind: 0 and 1 use custom handlers, and any other value uses drag
 * detection whose start, move, end and cancel events update the shared GestureState.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.handleGestures(kind:Int,state:GestureState) {
        when(kind) {
            0 -> observeGestures(state)
            // Runs awaitStateGesture once per gesture, from the first pointer down until all
            // pointers are up.
            1 -> awaitEachGesture { awaitStateGesture(state) }
            else -> detectDragGestures(
                onDragStart = { state.startDrag(it) },
                onDragEnd = { state.endDrag() },
                onDragCancel = { state.cancelDrag() },
                onDrag = { change, dragAmount -> state.drag(change, dragAmount) },
            )
        }
}
