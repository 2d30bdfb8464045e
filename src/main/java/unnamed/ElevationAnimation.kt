package unnamed

import androidx.compose.ui.unit.Dp

class ElevationAnimation(
    private val animatable: ElevationAnimatable,
    private val targetValue: Float,
    private val animate: Boolean,
    private val spec: ElevationConfig,
    private val style: ElevationStyle?,
) {
        suspend operator fun invoke() {
            if (animatable.elevation.value == Dp(targetValue)) return
            if (!animate) {
                animatable.snapTo(Dp(targetValue))
            } else {
                val currentValue = animatable.elevation.value
                // Only a current value of zero or exactly spec.threshold maps to a style; any
                // other value gives null.
                val currentStyle = when {
                    currentValue == Dp(0f) -> SolidStyle(0L)
                    currentValue == Dp(spec.threshold) -> ShadowStyle()
                    currentValue == Dp(0f) -> GlowStyle()
                    else -> null
                }
                // A non-null style always decides, giving the exit spec for the four known kinds
                // and null otherwise, so currentStyle matters only when style is null.
                val animSpec = when {
                    style != null -> when (style) {
                        is SolidStyle, is OutlineStyle, is ShadowStyle, is GlowStyle -> AnimationSpecs.exit
                        else -> null
                    }
                    currentStyle != null -> when (currentStyle) {
                        is SolidStyle, is OutlineStyle, is GlowStyle -> AnimationSpecs.enter
                        is ShadowStyle -> AnimationSpecs.shadowEnter
                        else -> null
                    }
                    else -> null
                }
                if (animSpec != null) {
                    animatable.animateTo(Dp(targetValue), animSpec)
                } else {
                    animatable.snapTo(Dp(targetValue))
                }
            }
        }
}
