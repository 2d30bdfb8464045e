// Stands in for Compose animation-core, foundation and Material 3 animation pieces under their
// renamed names, as the gesture and elevation code uses them. No frame clock drives them here:
// animations go to their end at once (the decay run's block sees that one frame).
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

/** TweenSpec (duration in ms); snap() is a tween of 0. */
class TweenSpec(durationMillis: Int) : FiniteAnimationSpec

/** Material 3's elevation animation specs. */
object AnimationSpecs {
    @JvmField val enter = TweenSpec(120)
    @JvmField val exit = TweenSpec(150)
    @JvmField val shadowEnter = TweenSpec(120)
}

object MotionSpecs {
    @JvmField val immediate = TweenSpec(0)
}

/** Animatable<Dp> of an elevation. */
class ElevationAnimatable(initial: Dp) {
    val elevation = mutableStateOf(initial)

    fun snapTo(target: Dp) {
        elevation.value = target
    }

    fun animateTo(target: Dp, spec: Any?) {
        elevation.value = target
    }
}

class ElevationConfig(@JvmField val threshold: Float)

/** The interactions that pick an elevation: Press, Drag start, Hover enter, Focus. */
interface ElevationStyle

class SolidStyle(pressPosition: Long) : ElevationStyle

class OutlineStyle : ElevationStyle

class ShadowStyle : ElevationStyle

class GlowStyle : ElevationStyle

/** The x and y Animatables of an offset animation; instant picks snap over spec. */
class OffsetAnimator(@JvmField val x: la?, @JvmField val y: la?, @JvmField val instant: Boolean, @JvmField val spec: Any?)

/** A semantics node of a scrollable (its configuration's values by key). */
class ScrollTarget(@JvmField val node: SemanticsNode)

class SemanticsNode(@JvmField val config: SemanticsConfig)

class SemanticsConfig {
    @JvmField val values = HashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = values[key] ?: throw IllegalStateException("Key not in config: $key")
}

object ActionKeys {
    @JvmField val scrollBy = "ScrollByOffset"
}

object PropertyKeys {
    @JvmField val axisRange = "VerticalScrollAxisRange"
}

class AxisRange

/** AnimationState of a Float: its value, velocity (the vector is the Float) and converter. */
class AnimationState(value: Float, velocity: Float) {
    val valueState = mutableStateOf(value)
    @JvmField var velocityVector: Any? = velocity
    @JvmField val converter: TwoWayConverter = AppComposables.floatConverter
}

object Converters {
    @JvmField val floatConverter: TwoWayConverter = AppComposables.floatConverter
}

/** A Float decay spec: where a value moving at a velocity comes to rest. */
fun interface FloatDecay {
    fun targetValue(value: Float, velocity: Float): Float
}

/** DecayAnimation from a start value and velocity. */
class DecayRun(@JvmField val spec: FloatDecay, converter: TwoWayConverter, @JvmField val initialValue: Float, initialVelocity: Any?) {
    @JvmField val initialVelocity = (converter.fromVector(initialVelocity) as Number).toFloat()
}

/** DefaultFlingBehavior: its decay spec. */
class GestureConfig(@JvmField val decaySpec: FloatDecay)

/** ScrollScope. */
fun interface ViewState {
    fun scrollBy(pixels: Float): Float
}

object AnimationLoop {
    /** animateDecay: the state goes to the decay's end at rest and the block sees that frame. */
    @JvmStatic
    suspend fun animate(state: AnimationState, animation: DecayRun, startTimeNanos: Long, block: (AnimationState) -> Unit) {
        state.valueState.value = animation.spec.targetValue(animation.initialValue, animation.initialVelocity)
        state.velocityVector = 0f
        block(state)
    }
}

/** The fling's per-frame block: scrolls by the change since the last frame and keeps the velocity. */
class ScaleCallback(private val lastValue: Ref, private val viewState: ViewState, private val velocity: Ref, config: GestureConfig, kind: Int) :
    (AnimationState) -> Unit {
    override fun invoke(state: AnimationState) {
        val value = state.valueState.value
        viewState.scrollBy(value - lastValue.value)
        lastValue.value = value
        velocity.value = (state.converter.fromVector(state.velocityVector) as Number).toFloat()
    }
}
