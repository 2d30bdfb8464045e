// Stands in for the library's awaitable handle that WaitCoroutine suspends on.
package unnamed

/** Something a coroutine can wait for. */
fun interface WaitHandle {
    suspend fun await()
}
