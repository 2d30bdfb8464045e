/*
 * Issues the next id from the owner's scope base into counterHolder, then, unless this wrapper is
 * closed, runs a CounterCoroutine in the wrapper's context and, when flag is set, posts a
 * CounterEvent carrying that id.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun CoroutineScopeWrapper.ScopedIdCoroutine(
    counterHolder: IntHolder,
    owner: ScopeOwner,
    tag: Any?,
    flag: Boolean
) {
    when {
        else -> {
            val owner1: ScopeBase = owner.scopeBase()
            val scopeId = (owner1.nextId.value as AtomicInteger).incrementAndGet()
            counterHolder.value = scopeId
            // The id is taken and stored before this check, so a closed scope still advances the
            // counter and changes counterHolder before throwing.
            if (closed.get()) {
                throw IllegalStateException("This scope has already been closed.")
            }
            else {
                val coroutine = this
                CoroutineBuilders.runWith(
                    context,
                    CounterCoroutine(
                        coroutine,
                        tag,
                        null
                    ),
                )
                if (flag) {
                    owner.events.post(
                        CounterEvent(
                            tag?.hashCode() ?: 0,
                            counterHolder.value,
                            tag
                        )
                    )
                }
            }
        }
    }
}
