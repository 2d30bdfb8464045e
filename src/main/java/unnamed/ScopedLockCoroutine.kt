/*
 * Records this coroutine's Job as the token's holder, then runs block under the token's mutex; the
 * finally step unlocks even when block throws.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

suspend fun <T, TResource> HoldState.scopedLockCoroutine(token: HoldToken, block: suspend (TResource) -> T, resource: TResource): T = coroutineScope {
    val holder = SavedHolder(this@scopedLockCoroutine, coroutineContext[Job]!!)
    token.claim(holder)
    val mutex = token.mutex
    mutex.lock()
    try {
        block(resource)
    } finally {
        // Clear the holder only if it is still this call's
        token.owner.compareAndSet(holder, null)
        mutex.unlock()
    }
}
