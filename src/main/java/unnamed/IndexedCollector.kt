/*
 * Works as a restricted suspend lambda for a sequence builder. It walks the store's link chain
 * from `table.head`: at each entry it writes the entry's index into `cursor`, yields the entry's
 * value and suspends. Resuming continues from the saved next index. The index `Int.MAX_VALUE` ends
 * the walk, and an empty table whose head is already that value yields nothing. `invoke` creates a
 * fresh copy bound to the builder and starts it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result)
package unnamed

/** Yields the values of [store] in link order, starting at the table head, one value per resumption. */
class IndexedCollector(
    @JvmField val store: LinkedStore,
    @JvmField val cursor: Cursor,
    continuation: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(continuation), Function2<Any?, Any?, Any?> {
    /**
     * The four saved fields carry the locals of `invokeSuspend` across each yield.
     */
    @JvmField
    var savedCursor: Cursor? = null

    @JvmField
    var savedStore: LinkedStore? = null

    @JvmField
    var savedLinks: LongArray? = null

    @JvmField
    var savedIndex: Int = 0

    /**
     * 0 means not started and 1 means suspended after a yield; any other value reports a
     * resume-before-invoke error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the `SequenceBuilder` handed to `create`, and is re-stored before each yield.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val builder = o as SequenceBuilder?
        return (create(o1 as CoroutineContinuation?, builder) as IndexedCollector).invokeSuspend(Unit)
    }

    /**
     * Each run needs its own state, so a new collector is made with the same store and cursor
     * rather than reusing this one.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val collector = IndexedCollector(store, cursor, continuation)
        collector.scope = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        val index: Int
        val links: LongArray?
        val activeStore: LinkedStore?
        val activeCursor: Cursor?
        val builder: SequenceBuilder?
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.savedIndex
            links = this.savedLinks
            activeStore = this.savedStore
            activeCursor = this.savedCursor
            builder = this.scope as SequenceBuilder?
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            builder = this.scope as SequenceBuilder?
            activeStore = store
            // The links array is captured once and reused across resumptions, while values are
            // read through `store.table` at each step.
            val table = activeStore.table
            links = table.links
            index = table.head
            activeCursor = this.cursor
        }
        if (index != Int.MAX_VALUE) {
            // Bits 31..61 of a link hold the index of the next entry.
            val next = (links!![index] shr 31 and 0x7fffffffL).toInt()
            // The cursor is set to the entry being yielded before the yield, so the consumer can
            // read its position while holding the value.
            activeCursor!!.index = index
            val value = activeStore!!.table.values[index]
            this.scope = builder
            this.savedCursor = activeCursor
            this.savedStore = activeStore
            this.savedLinks = links
            // The next index is saved rather than the current one, so a resumption moves straight
            // on to the following entry.
            this.savedIndex = next
            this.label = 1
            builder!!.yieldValue(value, this)
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
