// Stands in for the Compose runtime's growable vector and the bring-into-view parts that HandlerChain dispatches to.
package unnamed

/** A growable array: [content] holds the first [size] items. */
class ArrayVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = item
    }
}

/** What is asked to be brought into view. */
interface Event

/** A handler asked to act on an event; [request] gives it. */
fun interface Handler {
    suspend fun handle(request: () -> Event?)
}

/** Hands a handler its event (kind 5 of the merged lambda). */
class HandlerEvent(kind: Int, private val event: Event?) : () -> Event? {
    override fun invoke(): Event? = event
}
