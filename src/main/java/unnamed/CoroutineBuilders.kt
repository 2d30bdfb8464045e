// Catch-all name (its coroutine members are the coroutine helpers'). addBackCallback stands in for AndroidX activity's
// OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) extension.
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    @JvmStatic
    fun addBackCallback(dispatcher: BackDispatcher, owner: LifecycleOwner?, enabled: Boolean, onBack: (Any?) -> Any?): BackCallbackHandle {
        val handle = object : BackCallbackHandle(enabled) {
            override fun handleOnBackPressed() {
                onBack(this)
            }
        }
        if (owner != null) {
            dispatcher.addCallback(handle, owner)
        } else {
            dispatcher.addCallback(handle)
        }
        return handle
    }

    private val withContextOnce: suspend (CoroutineContext, Any?) -> Any? = { context, block -> runWith(context, block) }

    /** kotlinx.coroutines' withContext: runs block in context and suspends until it is done. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (withContextOnce as (CoroutineContext, Any?, kotlin.coroutines.Continuation<*>) -> Any?)(context, block, continuation)

    /** kotlinx.coroutines' withContext as a suspend call; block is a suspend lambda on the scope. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWith(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** kotlinx.coroutines' launch. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): LaunchedJob =
        CoroutinesKt.launch(scope, context, block as (Any?, Any?) -> Any?, defaults)
}
