/*
 * Runs a decay animation from the starting velocity held in scale, using the decay spec from
 * gestureConfig, and returns the velocity that remains. A velocity of magnitude 1 or less skips
 * the animation. If the animation is cancelled, the remaining velocity is read from the
 * animation's own state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Runs a decay animation for the given velocity and returns the velocity that is left when it ends. */
class GestureAnimationLambda(
    private val scale: Float,
    private val gestureConfig: GestureConfig,
    private val viewState: ViewState,
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        // A scale of 0.5 or -1.0 comes straight back, and so does NaN, because the comparison is
        // false for it.
        if (!(Math.abs(scale) > 1.0f)) return scale
        val velocity = Ref()
        velocity.value = scale
        val lastValue = Ref()
        val animation = AnimationFactory.create(28, scale)
        try {
            // The callback gets the same velocity holder, so on normal completion the result is
            // whatever the holder contains after the loop.
            AnimationLoop.animate(
                animation,
                DecayRun(gestureConfig.decaySpec, Converters.floatConverter, animation.valueState.value, animation.velocityVector),
                Long.MIN_VALUE,
                ScaleCallback(lastValue, viewState, velocity, gestureConfig, 2),
            )
        } catch (error: CancellationException) {
            // If the animation is cancelled, the leftover velocity is taken from the animation's
            // velocity vector instead of the holder.
            velocity.value = (animation.converter.fromVector(animation.velocityVector) as Number).toFloat()
        }
        return velocity.value
    }
}
