// Stands in for the gesture library's pointer registry that PointerOffsetLambda hands an offset to.
package unnamed

/** A gesture that moves [target]. */
class GestureController(@JvmField val target: Any?)

/** The last offset applied to each target, packed as x in the upper and y in the lower 32 bits. */
object PointerRegistry {
    private val offsets = java.util.WeakHashMap<Any, Long>()

    @JvmStatic
    fun applyOffset(target: Any?, packed: Long) {
        if (target != null) synchronized(offsets) { offsets[target] = packed }
    }
}
