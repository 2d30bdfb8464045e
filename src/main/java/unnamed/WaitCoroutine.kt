/*
 * Suspends the caller until the wait handle's await returns.
 */
package unnamed

internal suspend fun waitCoroutine(waiter: WaitHandle) {
    waiter.await()
}
