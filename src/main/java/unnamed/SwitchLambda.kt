package unnamed

import java.util.concurrent.CancellationException

/** Kind 15: a line's measured latency (latencyOf). Kind 28: whether a failed list refresh after a revoke is passed on as it is. */
class SwitchLambda(private val kind: Int) : (Exception) -> Boolean {
    override fun invoke(e: Exception): Boolean = e is CancellationException || e is SessionExpiredException

    fun latencyOf(dialog: LinePickerDialogFragment, node: LineNode): Long? = dialog.latencies[node.id] as Long?
}
