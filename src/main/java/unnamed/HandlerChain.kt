package unnamed

class HandlerChain {
    val handlers = ArrayVector(arrayOfNulls<Handler>(16))

    suspend fun dispatch(event: Event) {
        val arr = handlers.content
        var i = 0
        // Size is read once, so handlers added during dispatch are skipped.
        val n = handlers.size
        while (i < n) {
            (arr[i] as Handler).handle(HandlerEvent(5, event))
            i++
        }
    }
}
