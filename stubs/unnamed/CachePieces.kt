// Stand-ins for the Compose runtime pieces that CacheEntry (DerivedSnapshotState.ResultRecord) names:
// CacheNode = StateRecord (id = snapshot id, next = older record), Dependency = StateObject (get = first
// record), ScopedDependency = DerivedSnapshotState (currentEntry = currentRecord), ObjectMap = the
// dependency ObjectIntMap (keys, kinds = values, control = metadata), Maps.DEFAULT = the empty one,
// ReadState = Snapshot (stamp = snapshot id, hash = write count), Resolver = the snapshot lock and
// current(record, snapshot), ObserverList/ComputationObserver = the derived-state observers.
package unnamed

abstract class CacheNode(@JvmField val id: Long) {
    @JvmField var next: CacheNode? = null

    abstract fun create(id: Long): CacheNode

    abstract fun assign(node: CacheNode)
}

interface Dependency {
    fun get(): CacheNode
}

abstract class ScopedDependency(@JvmField val firstEntry: CacheNode, @JvmField val calculation: Any?) : Dependency {
    override fun get(): CacheNode = firstEntry

    abstract fun currentEntry(entry: CacheEntry, readState: ReadState, forceDependencyReads: Boolean, calculation: Any?): CacheEntry
}

class ObjectMap(@JvmField val size: Int, @JvmField val keys: Array<Any?>, @JvmField val kinds: IntArray, @JvmField val control: LongArray)

object Maps {
    @JvmField val DEFAULT = ObjectMap(0, arrayOfNulls(0), IntArray(0), LongArray(0))
}

interface ReadState {
    fun getStamp(): Long

    fun getHash(): Int
}

object Resolver {
    @JvmField val LOCK = Any()

    /** The newest record in the chain whose id the read state can see. */
    @JvmStatic
    fun resolve(node: CacheNode, readState: ReadState): CacheNode {
        var best: CacheNode? = null
        var current: CacheNode? = node
        while (current != null) {
            if (current.id <= readState.getStamp() && (best == null || current.id > best.id)) best = current
            current = current.next
        }
        return best ?: throw IllegalStateException("No readable record")
    }
}

interface ComputationObserver {
    fun start()

    fun done()
}

class ObserverList {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var count = 0
}
