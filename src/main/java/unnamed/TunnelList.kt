package unnamed

/** The tunnels known to the manager, kept sorted by name with at most one tunnel per name. */
class TunnelList : AbstractList<Tunnel>() {
    private val items = ArrayList<Tunnel>()

    override val size: Int
        get() = items.size

    override fun get(index: Int): Tunnel = items[index]

    /** The index of the tunnel named [key], or a negative number when there is none. */
    fun indexOfKey(key: String): Int = items.binarySearch { it.name.compareTo(key, ignoreCase = true) }

    fun get(key: String): Tunnel? = indexOfKey(key).let { if (it >= 0) items[it] else null }

    /** Adds [tunnel] in name order, replacing a tunnel of the same name. */
    fun put(tunnel: Tunnel) {
        val i = indexOfKey(tunnel.name)
        if (i >= 0) items[i] = tunnel else items.add(-i - 1, tunnel)
    }

    fun remove(tunnel: Tunnel): Boolean = items.remove(tunnel)
}
