// Stands in for an unidentified gesture library suspend function that ResumeContinuation
// re-enters (await; its body is not in the code, so the stand-in finishes at once), and for
// AwaitPointerEventScope.withTimeoutOrNull.
package unnamed

object TimeoutHelper {
    @JvmStatic
    fun await(a: Any?, b: Any?, c: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? = Unit

    @JvmStatic
    suspend fun withTimeoutOrNull(scope: GestureScope, timeMillis: Long, block: TimeoutCheck): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(scope) }
}
