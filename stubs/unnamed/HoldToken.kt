// Stands in for the Compose foundation mutator lock (priority, holder, lock) that ScopedLockCoroutine takes.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** How strongly a holder keeps the lock; a later claim of the same or higher strength takes it over. */
enum class HoldState { Default, UserInput, PreventUserInput }

/** One claim of the lock: its strength and the job that holds it. */
class SavedHolder(@JvmField val state: HoldState, @JvmField val job: Job)

/** The lock: the current holder and the mutex its block runs under. */
class HoldToken {
    @JvmField val owner = AtomicReference<SavedHolder?>(null)
    @JvmField val mutex = Mutex()

    /** Makes [holder] the current one, cancelling a weaker or equal holder; a stronger one wins. */
    fun claim(holder: SavedHolder) {
        while (true) {
            val old = owner.get()
            if (old != null && holder.state < old.state) throw CancellationException("Current mutation had a higher priority")
            if (owner.compareAndSet(old, holder)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}
