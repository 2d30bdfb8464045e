package unnamed

// Renamed kotlin and kotlinx.coroutines types that Kotlin code here names.
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias Dispatchers = kotlinx.coroutines.Dispatchers
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** kotlinx.coroutines' delay as state machines call it, with their own continuation. */
object Delays {
    private val delayOnce: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (delayOnce as (Long, kotlin.coroutines.Continuation<*>) -> Any?)(millis, continuation)
}
