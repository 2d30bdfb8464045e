/*
 * Throws NullPointerException whenever it is called and does nothing else.
 */
package unnamed

suspend fun todoCoroutine() {
    throw NullPointerException()
}
