/*
 * Measures each line node's latency in parallel and writes the results into the picker dialog,
 * discarding any result whose generation no longer matches the dialog's testGeneration, so only
 * the newest test run counts. Each probe runs on the IO dispatcher in its own async child, and
 * coroutineScope waits for all of them before the final step turns on latency sorting.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Probes each line's endpoint; results count only while generation is the dialog's testGeneration. */
class LatencyProbe(
    private val generation: Long,
    private val dialog: LinePickerDialogFragment,
    private val nodes: List<*>,
    private val context: Context,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        coroutineScope {
            for (node in nodes.map { it as LineNode }) {
                async {
                    val probe = EndpointLatencyProbe(node.testUrl, context, null, 0) as suspend CoroutineScope.() -> Any?
                    val latency = withContext(Dispatchers.IO, probe) as Long?
                    if (generation == dialog.testGeneration) {
                        // A null latency keeps any earlier value but still clears the node's
                        // testing mark.
                        if (latency != null) dialog.latencies[node.id] = latency
                        dialog.testingIds.remove(node.id)
                        dialog.applyFilter(dialog.query)
                    }
                }
            }
        }
        if (generation == dialog.testGeneration) {
            dialog.sortByLatency = true
            dialog.applyFilter(dialog.query)
            // Refreshing stays on only while refreshJob is active, and a null job counts as
            // inactive.
            dialog.setRefreshing(dialog.refreshJob?.isActive == true)
        }
    }
}
