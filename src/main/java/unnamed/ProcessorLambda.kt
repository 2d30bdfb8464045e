package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps [block]: 0 runs it on the IO dispatcher and waits for its result, 1 freezes the values it returns,
 * 2 hands it a mutable copy of the given values and returns that copy, 3 runs it and returns [Unit].
 */
class ProcessorLambda(private val block: suspend (Any?) -> Any?, private val variant: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        0 -> awaitBlock(arg as CoroutineScope)
        // The frozen flag is set on the values that block returned, not on arg.
        1 -> (block(arg as PreferenceValues) as PreferenceValues).also { (it.frozen.value as AtomicBoolean).set(true) }
        // block edits a copy, so arg's map is left unchanged; LinkedHashMap keeps the key order of
        // the original.
        2 -> PreferenceValues(LinkedHashMap((arg as PreferenceValues).asMap()), false).also { block(it) }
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
        scope.launch(Dispatchers.IO, block = ResumeWithBlock(block, continuation, reference, 5))
    }
}
