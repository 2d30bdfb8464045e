package unnamed

/** A line of the picker: address is the server's description of the line, testUrl its latency endpoint ("ip:port"). */
data class LineNode(@JvmField val id: String, @JvmField val name: String, @JvmField val address: String, @JvmField val available: Boolean, @JvmField val testUrl: String?)

class LineItem(@JvmField val node: LineNode, @JvmField val status: String, @JvmField val selected: Boolean)

/** Orders lines by the key the selector picks (lines without a key last). */
class LineSortKey(private val selector: SwitchLambda, private val dialog: LinePickerDialogFragment) : Comparator<LineNode> {
    override fun compare(a: LineNode, b: LineNode): Int {
        val x = selector.latencyOf(dialog, a)
        val y = selector.latencyOf(dialog, b)
        return if (x == null) (if (y == null) 0 else 1) else if (y == null) -1 else x.compareTo(y)
    }
}

/** Kind 0: ties broken by name; kind 1: then by id. */
class SelectingComparator(private val kind: Int, private val first: Comparator<LineNode>) : Comparator<LineNode> {
    override fun compare(a: LineNode, b: LineNode): Int {
        val c = first.compare(a, b)
        if (c != 0) return c
        return if (kind == 0) a.name.compareTo(b.name) else a.id.compareTo(b.id)
    }
}
