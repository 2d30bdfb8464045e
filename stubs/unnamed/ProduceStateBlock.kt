// Stands in for the Compose runtime's produceState effect block (kind 1): run
// by LaunchedEffect, it hands the producer a ProduceStateScope over the remembered state.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ProduceStateBlock(
    @JvmField val producer: Any?,
    @JvmField val state: Any?,
    completion: Continuation<*>?,
    kind: Int,
) : zl0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(scope: Any?, continuation: Any?): Any? {
        val produced = ProducedState(state as MutableState<Any?>, (scope as CoroutineScope).coroutineContext)
        return (producer as Function2<Any?, Any?, Any?>).invoke(produced, continuation)
    }
}

/** ProduceStateScope over a remembered state. */
private class ProducedState(
    private val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
}
