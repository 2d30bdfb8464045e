/*
 * Wraps one of three suspend actions as a function object, chosen by caseId. Cases 0 and 1 animate
 * an OffsetAnimator's y or x animation toward value. Case 2 scrolls a ScrollTarget by the delta
 * passed in.
 */
package unnamed

class FloatAnimatorCoroutine private constructor(
    val receiver: Any,
    val value: Float,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    constructor(animator: OffsetAnimator, value: Float, caseId: Int) : this(receiver = animator, value = value, caseId = caseId)

    constructor(target: ScrollTarget) : this(receiver = target, value = 0f, caseId = 2)

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0, 1 -> {
                val obj = receiver as OffsetAnimator
                // A missing animation makes the call a no-op that returns Unit.
                val animation = (if (caseId == 0) obj.y else obj.x) ?: return Unit
                // The instant flag swaps in the immediate spec.
                val spec = if (obj.instant) MotionSpecs.immediate else obj.spec
                animation.animateTo(value, spec)
                Unit
            }

            else -> {
                // Scrolls by the given amount on the y axis and returns the y part of the result.
                val target = receiver as ScrollTarget
                val delta = (p1 as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val function =
                    target.node.config.values.get(ActionKeys.scrollBy) as (suspend (BoxedOffset) -> BoxedOffset)?
                        ?: throw HashCodeUtils.exception("Required value was null.")
                target.node.config.get(PropertyKeys.axisRange) as AxisRange
                // Packs x = 0 into the high 32 bits and the delta's float bits into the low 32.
                // For example, a delta of 1f gives 0x000000003F800000.
                val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
                val result = function(BoxedOffset(packed))
                // The low 32 bits of the result hold the y offset that was consumed.
                Float.fromBits((result.packed and 0xFFFFFFFFL).toInt())
            }
        }
    }
}
