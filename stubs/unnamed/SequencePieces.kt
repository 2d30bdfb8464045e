// Stand-ins for what IndexedCollector (a sequence over a linked table) names: SequenceBuilder = Kotlin's
// SequenceScope in compiled form (yieldValue = yield with the caller's continuation), LinkedStore = the
// store whose table links entries (bits 31..61 of a link: next index; head: first index; values),
// Cursor = where the consumer is.
package unnamed

fun interface SequenceBuilder {
    fun yieldValue(value: Any?, continuation: CoroutineContinuation): Any?
}

class LinkedStore(@JvmField val table: Table) {
    class Table(@JvmField val links: LongArray, @JvmField val head: Int, @JvmField val values: Array<Any?>)
}

class Cursor {
    @JvmField var index = 0
}
