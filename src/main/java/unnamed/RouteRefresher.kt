package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteRefresher(
    private val context: Context,
    private val forceRefresh: Boolean,
    private val requestId: Long,
    private val viewModel: LinePickerDialogFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        /**
         * Lets the object start as a coroutine body; the scope is unused and the work runs in the
         * suspend invoke.
         */
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
            suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

        suspend operator fun invoke() {
            try {
                // A null config becomes an IllegalStateException, which the generic catch handles
                // like any other failure.
                withContext(Dispatchers.IO) { ConfigLoadCoroutine(context, deleteLocalOnFail = true)() }
                    ?: throw IllegalStateException("Required value was null.")

                val result =
                    withContext(Dispatchers.IO) {
                        ManagedNodesRefresher(context, forceRefresh)()
                    }
                if (requestId != viewModel.loadGeneration) return

                viewModel.refreshStatus = null
                viewModel.applyConfig(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (requestId != viewModel.loadGeneration) return
                val stored = ManagedNodesState.load(context)
                // The snapshot counts only if its name and address equal the current selection.
                val hasSnapshot =
                    stored != null &&
                        stored.name == viewModel.selectedName &&
                        stored.address == viewModel.selectedAddress
                if (hasSnapshot) {
                    viewModel.refreshStatus = "刷新失败 · 显示上次加载的线路"
                    viewModel.updateSummary()
                    if (viewModel.allLines.isEmpty()) {
                        viewModel.lines.value = emptyList<Any>()
                        viewModel.statusMessage.value = "上次加载时暂无可用线路，请点击刷新重试"
                    }
                } else {
                    viewModel.loadJob?.cancel()
                    viewModel.allLines = emptyList<Any>()
                    viewModel.lines.value = emptyList<Any>()
                    viewModel.refreshStatus = null
                    viewModel.updateSummary()
                    viewModel.lines.value = emptyList<Any>()
                    viewModel.statusMessage.value = "线路加载失败，请检查网络后点击刷新"
                }
            } finally {
                // Only the current generation clears loading; refreshing stays on while loadJob is
                // active.
                if (requestId == viewModel.loadGeneration) {
                    viewModel.setLoading(false)
                    viewModel.setRefreshing(viewModel.loadJob?.isActive == true)
                }
            }
        }
}
