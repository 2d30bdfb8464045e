package unnamed

/** The text shown for a failure: the message of its deepest cause, or the cause's type. */
object ErrorFormatter {
    @JvmStatic
    fun format(e: Throwable): String {
        var root = e
        while (root.cause != null && root.cause !== root) root = root.cause!!
        return root.message ?: root.javaClass.simpleName
    }

    @JvmStatic
    fun describe(e: Throwable): String = format(e)
}
