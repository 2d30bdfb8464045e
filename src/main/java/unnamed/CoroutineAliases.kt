package unnamed

// Renamed kotlin and kotlinx.coroutines types that Kotlin code here names.
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias Dispatchers = kotlinx.coroutines.Dispatchers
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
