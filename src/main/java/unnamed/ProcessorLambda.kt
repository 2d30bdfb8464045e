package unnamed

import androidx.datastore.preferences.core.MutablePreferences as PreferenceValues
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps [block]: 0 runs it on the IO dispatcher and waits for its result, 1 freezes the values it returns,
 * 2 hands it a mutable copy of the given values and returns that copy, 3 runs it and returns [Unit].
 */
class ProcessorLambda(private val block: suspend (Any?) -> Any?, private val variant: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        0 -> awaitBlock(arg as CoroutineScope)
        // The values that block returned come back frozen (a read-only copy); arg is not frozen.
        1 -> (block(arg as PreferenceValues) as PreferenceValues).toPreferences()
        // block edits a copy, so arg's map is left unchanged; the copy keeps the key order of the
        // original.
        2 -> (arg as Preferences).toMutablePreferences().also { block(it) }
        else -> {
            block(arg as CoroutineScope)
            Unit
        }
    }

    private suspend fun awaitBlock(scope: CoroutineScope): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val reference = AtomicReference<Any?>(null)
        // The handler is registered before the launch, so a cancellation at any later point sees
        // the same reference the launched block gets.
        continuation.invokeOnCancellation(ReferenceCancelHandler(1, reference))
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = ResumeWithBlock(block, continuation, reference, null, 5) as suspend CoroutineScope.() -> Unit)
    }
}

/** ProcessorBlock under the name its label 5 (the block's result resumes the continuation) goes by here. */
typealias ResumeWithBlock = ProcessorBlock

/** Kind 1: on cancellation, runs the release action the running block left in [reference]. */
class ReferenceCancelHandler(private val kind: Int, private val reference: AtomicReference<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (reference.getAndSet(null) as? () -> Any?)?.invoke()
    }
}
