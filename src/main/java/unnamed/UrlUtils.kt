/*
 * Collects unrelated helpers behind one class whose integer kind selects behaviour, plus a
 * companion holding shared instances and static utilities. For window bounds, e() branches on
 * kind. Kind 2 measures the default display, kind 3 reads the hidden window configuration by
 * reflection, and every other kind tries getBounds by reflection and falls back to the kind 3
 * path. The composables container and decorationBox build an animated border and background for a
 * text field container and the displayed text for its decoration; both take colors that
 * textFieldColors builds and caches in colorScheme.b0. Two suspend helpers wrap a
 * revoke-then-refresh sequence and a request timeout, and two validators check image data URIs and
 * HTTPS URLs.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import androidx.compose.runtime.State
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.net.URI
import java.util.Base64
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

/**
 * kind is fixed at construction and changes behaviour only in e() and toString(); every other
 * override ignores it, so all instances return the same values from them.
 */
class UrlUtils(@JvmField val kind: Int) : em, o00, i60, pn, y12, jd2, vg2 {

    override fun a(state: ug2) {
        state.clear()
    }

    override fun b(): h60 = UNIT_DENSITY

    /**
     * Returns false for every pair, identical references included, so nothing compared through c()
     * ever matches; g() behaves the same way.
     */
    override fun c(first: Any?, second: Any?): Boolean = false

    // Both packed float halves are NaN.
    override fun d(): Long = 9205357640488583168L

    /**
     * Returns window bounds in pixels on a Rect that no other caller holds: each branch creates a
     * new one or copies the reflected value, so the caller may modify it freely.
     */
    override fun e(activity: Activity): Rect {
        when (kind) {
            2 -> {
                val rect = Rect()
                // getRectSize gives the area available to the app, which can exclude the
                // navigation bar; getRealSize below gives the full display size to compare
                // against.
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                // In multi-window mode the reported rectangle is returned without any adjustment.
                if (!activity.isInMultiWindowMode) {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    // getIdentifier returns 0 when the platform resource is missing, which leaves
                    // the height at 0 so the edge checks below compare the unmodified edges.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    var navigationBarHeight = 0
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier)
                    }
                    // Add the navigation bar back when it is all that separates the reported size from the real one.
                    val extendedBottom = rect.bottom + navigationBarHeight
                    if (extendedBottom == point.y) {
                        rect.bottom = extendedBottom
                    } else {
                        // If the bottom does not match, the right edge is tried: with rect.right
                        // 1080, a bar of 126 and a real width of 1206, right becomes 1206. If
                        // neither edge matches, the rectangle stays as reported.
                        val extendedRight = rect.right + navigationBarHeight
                        if (extendedRight == point.x) {
                            rect.right = extendedRight
                        }
                    }
                }
                return rect
            }
            // Prefers the bounds from the Configuration's hidden windowConfiguration field:
            // getBounds in multi-window mode and getAppBounds otherwise, then applies navigation
            // bar and cutout adjustments.
            3 -> {
                val rect = Rect()
                val configuration = activity.resources.configuration
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    // The !! turns a null field value into a NullPointerException, which is not
                    // among the caught types below and therefore propagates.
                    val windowConfiguration = field.get(configuration)!!
                    if (activity.isInMultiWindowMode) {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                            .invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    } else {
                        val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                            .invoke(windowConfiguration)
                        rect.set(bounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only the four reflection exceptions fall back to the display size; anything
                    // else, such as a ClassCastException from a result that is not a Rect, reaches
                    // the caller.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(dm.b, e)
                    // The hidden window configuration is unavailable, so fall back to the display size.
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                // Same navigation bar adjustment as kind 2, with one more case: when neither the
                // bottom nor the right edge reaches the real size but rect.left equals the bar
                // height, left is reset to 0.
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight =
                        if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    val extendedBottom = rect.bottom + navigationBarHeight
                    if (extendedBottom == point.y) {
                        rect.bottom = extendedBottom
                    } else {
                        val extendedRight = rect.right + navigationBarHeight
                        if (extendedRight == point.x) {
                            rect.right = extendedRight
                        } else if (rect.left == navigationBarHeight) {
                            rect.left = 0
                        }
                    }
                }
                // Cutout adjustment runs only while the bounds are still smaller than the real
                // display in either dimension and the activity is not in multi-window mode.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
                    // Extend the bounds over the display cutout insets.
                    val cutout: DisplayCutout? = rb.b(defaultDisplay)
                    // A null cutout leaves the bounds as they are.
                    if (cutout != null) {
                        if (rect.left == rb.u(cutout)) {
                            rect.left = 0
                        }
                        // Right and bottom compare the gap to the display edge rather than the
                        // coordinate: with point.x 1080, rect.right 1000 and rb.v(cutout) 80,
                        // right grows to 1080.
                        if (point.x - rect.right == rb.v(cutout)) {
                            rect.right = rb.v(cutout) + rect.right
                        }
                        if (rect.top == rb.w(cutout)) {
                            rect.top = 0
                        }
                        if (point.y - rect.bottom == rb.t(cutout)) {
                            rect.bottom = rb.t(cutout) + rect.bottom
                        }
                    }
                }
                return rect
            }
            else -> {
                // Handles kind 4 and every kind other than 2 and 3: copies getBounds from the
                // hidden window configuration whatever the multi-window state, with no navigation
                // bar or cutout adjustment.
                val configuration = activity.resources.configuration
                val rect: Rect = try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field.get(configuration)!!
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration)
                    Rect(bounds as Rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                        e !is IllegalAccessException && e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(dm.b, e)
                    // On a reflection failure it delegates to the kind 3 instance, which makes its
                    // own reflection attempt and then applies the adjustments this branch skips.
                    REFLECTION_BOUNDS_CALCULATOR.e(activity)
                }
                return rect
            }
        }
    }

    /**
     * Reads the real density from the wrapper's display metrics, unlike b(), which returns the
     * fixed UNIT_DENSITY.
     */
    override fun f(wrapper: ContextWrapper): Float = wrapper.resources.displayMetrics.density

    override fun g(first: Any?, second: Any?): Boolean = false

    /**
     * Always left-to-right, whatever the locale or configuration.
     */
    override fun getLayoutDirection(): LayoutDirection = LAYOUT_DIRECTION

    /**
     * Composable that builds a modifier chain with a border whose color and thickness follow the
     * enabled and focused states, plus a background colored the same way. Bits in defaults select
     * default values: bit 8 replaces modifier with re1.a, 0x40 sets focused thickness to 2.0f and
     * 0x80 sets unfocused thickness to 1.0f.
     */
    fun container(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        modifier: ue1,
        colors: rk2,
        shape: ra2,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: rm0,
        changed: Int,
        defaults: Int
    ) {
        var focusedThickness = focusedBorderThickness
        var unfocusedThickness = unfocusedBorderThickness
        composer.X(1035477640)
        // Packs a flag per parameter into dirty, one slot each: enabled adds 4 when
        // composer.g(enabled) is true and 2 otherwise, the literal false adds 32 or 16, and
        // interactionSource adds 256 or 128; the caller's changed bits are merged in as well.
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(false)) 32 else 16) or
            (if (composer.f(interactionSource)) 256 else 128)
        // A defaulted modifier marks its slot with 0xc00 instead of being compared, and a
        // defaulted thickness skips composer.c and takes the lower flag value.
        val modifierDefaulted = defaults and 8
        var currentModifier = modifier
        if (modifierDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
        }
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x40) == 0 && composer.c(focusedThickness)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x80) == 0 && composer.c(unfocusedThickness)) 8388608 else 4194304)
        }
        // composer.O decides whether the body runs, using the lowest dirty bit and whether the
        // masked flags differ from 38347922; when it returns false, only composer.R is called and
        // the previous output is left in place.
        if (composer.O(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.T()
            // When bit 1 of changed is set and composer.y() returns false, the defaults are not
            // applied again; only the dirty slots of defaulted thicknesses are cleared and the
            // passed values stay.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // Otherwise defaulted parameters take their values here: with defaults 0xC0 the
                // thicknesses become 2.0f focused and 1.0f unfocused.
                if (modifierDefaulted != 0) {
                    currentModifier = re1.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            composer.q()
            // Shifting dirty by 6 moves the interactionSource flag from 256/128 down to 4/2, the
            // first slot of the call to FocusedStates.p.
            val focused = FocusedStates.p(interactionSource, composer, (dirty shr 6) and 0xe).value as Boolean
            // Disabled takes priority over focus, so a disabled field uses colors.n even while
            // focused.
            val borderColor = if (!enabled) {
                colors.n
            } else if (focused) {
                colors.l
            } else {
                colors.m
            }
            val effects = jf1.FastEffects
            val effectsSpec = xv.R(effects, composer)
            val animatedBorderColor: State<Any?>
            // Enabled fields go through cc2.a with the fast effects spec; disabled fields hold the
            // plain color in j32.v, so their border color does not animate.
            if (enabled) {
                composer.W(-1674507999)
                animatedBorderColor = cc2.a(borderColor, effectsSpec, composer)
                composer.p(false)
            } else {
                composer.W(-1674427244)
                animatedBorderColor = j32.v(et(borderColor), composer)
                composer.p(false)
            }
            val spatialSpec = xv.R(jf1.FastSpatial, composer)
            val animatedThickness: State<Any?>
            if (enabled) {
                composer.W(-1674245832)
                // While enabled, the thickness target switches between focusedThickness and
                // unfocusedThickness; when disabled it stays at unfocusedThickness even if
                // focused.
                animatedThickness = DpAnimations.a(if (focused) focusedThickness else unfocusedThickness, spatialSpec, composer)
                composer.p(false)
            } else {
                composer.W(-1674063769)
                animatedThickness = j32.v(BoxedDp(unfocusedThickness), composer)
                composer.p(false)
            }
            // Combines the current animated width and color into one BorderStroke, whose width and
            // brush are read back below to build the border modifier.
            val borderStroke = j32.v(
                BorderStroke((animatedThickness.value as BoxedDp).f, (animatedBorderColor.value as et).a),
                composer
            )
            val containerColor = cc2.a(
                if (!enabled) colors.g else if (focused) colors.e else colors.f,
                xv.R(effects, composer),
                composer
            )
            val stroke = borderStroke.value as BorderStroke
            val width = stroke.a
            val brush = stroke.b
            val borderedModifier = currentModifier.c(tl(width, brush, shape))
            // The background is given a reference to containerColor's getValue rather than a color
            // read now, so the producer reads the State's current value whenever it is invoked.
            val containerColorReference =
                ry0(0, 3, State::class.java, containerColor, "value", "getValue()Ljava/lang/Object;")
            val containerColorProducer = ColorProducer(containerColorReference)
            BoxHelpers.a(kt2.s(borderedModifier, ContainerBackgroundElement(0, shape, containerColorProducer)), composer, 0)
        } else {
            composer.R()
        }
        // The stored arguments are the resolved modifier and thicknesses, not the raw parameters,
        // together with the original changed and defaults.
        val scope = composer.r()
        if (scope != null) {
            scope.d = rn1(
                this, enabled, interactionSource, currentModifier, colors, shape,
                focusedThickness, unfocusedThickness, changed, defaults
            )
        }
    }

    /**
     * Composable that turns value into the displayed text and passes it, with the slots, colors,
     * padding and container, to j32.a along with two packed flag words.
     */
    fun decorationBox(
        value: String,
        innerTextField: zl0,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        label: zl0?,
        placeholder: zl0,
        colors: rk2,
        contentPadding: po1,
        container: ev,
        composer: rm0,
        changed: Int
    ) {
        composer.X(-1732281618)
        // A parameter is compared only when its slot in changed is empty; otherwise the caller's
        // flags are kept. value adds 4 or 2, innerTextField 32 or 16, and so on up the slots.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(null)) 536870912 else 268435456)
        }
        // dirtyExtra collects flags for the null arguments and colors, plus the fixed bits
        // 0xd80000 and 0x10000.
        val dirtyExtra = 0xd80000 or (if (composer.h(null)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
            (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
            (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val padding: po1
        // The body is skipped only when dirty masked with 0x12492493 equals 306783378 and
        // dirtyExtra masked with 0x492493 equals 4793490, and composer.O agrees.
        if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and dirtyExtra) != 4793490)) {
            composer.T()
            val extraFlags: Int
            // When bit 1 of changed is set and composer.y() returns false, the given
            // contentPadding is kept.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                extraFlags = dirtyExtra and 0x70000.inv()
                padding = contentPadding
            } else {
                padding = po1(16.0f, 16.0f, 16.0f, 16.0f)
                extraFlags = dirtyExtra and 0x70000.inv()
            }
            composer.q()
            // The remembered result is rebuilt when the visualTransformation slot holds 16384,
            // when the value slot holds 4, or when the remembered slot still holds hw.a; otherwise
            // the stored qp2 is reused.
            val invalid = (dirty and 0xe000) == 16384 || (dirty and 0xe) == 4
            var transformed = composer.L()
            if (invalid || transformed === hw.a) {
                val text = AnnotatedString(value)
                transformed = qp2(text, OffsetMapping.a)
                composer.g0(transformed)
            }
            val displayedText = (transformed as qp2).a.text
            val layout = TextFieldType()
            val labelContent: ev?
            if (label == null) {
                composer.W(1927058812)
                composer.p(false)
                labelContent = null
            } else {
                composer.W(1927058813)
                labelContent = fv.g0(-1459717586, n50(1, label), composer)
                composer.p(false)
            }
            // The shifts line slots up with j32.a's arguments: for example, dirty shl 3 masked
            // with 0x380 moves the innerTextField flags from 16/32 to 128/256.
            val shifted = dirty shr 9
            val shiftedExtra = extraFlags shl 21
            j32.a(
                displayedText, innerTextField, layout, labelContent, placeholder, singleLine, enabled,
                interactionSource, padding, colors, container, composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedExtra and 0x1c00000) or (shiftedExtra and 0xe000000) or (shiftedExtra and 0x70000000),
                (shifted and 0x1c00) or
                    (((extraFlags shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380)) or
                    ((dirty shr 3) and 0xe000) or ((extraFlags shl 6) and 0x380000) or 0xc00000
            )
        } else {
            composer.R()
            padding = contentPadding
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = sn1(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                label, placeholder, colors, padding, container, changed
            )
        }
    }

    /**
     * Accepts any Alignment but casts it to BiasAlignment, so any other Alignment type throws
     * ClassCastException.
     */
    fun alignmentModifier(alignment: Alignment): ue1 = AlignElement(alignment as BiasAlignment)

    /**
     * Runs revoke and then refresh, and returns the refresh list paired with the revoke flag.
     * revoke must return a Boolean, and it is outside the try, so its failures pass straight
     * through. If refresh fails, onRefreshError decides: true rethrows the original exception, and
     * false wraps it in ls with one of two messages chosen by whether revoke succeeded.
     */
    suspend fun revokeAndRefresh(revoke: suspend () -> Any?, refresh: suspend () -> Any?, onRefreshError: (Exception) -> Any?): Serializable {
        val revoked = revoke() as Boolean
        try {
            // The List cast sits inside the try, so a refresh result of the wrong type also goes
            // through onRefreshError.
            val entries = refresh() as List<*>
            return Pair(entries, revoked)
        } catch (e: Exception) {
            if (!(onRefreshError(e) as Boolean)) {
                throw ls(
                    if (revoked) {
                        "\u64a4\u9500\u5df2\u63d0\u4ea4\uff0c\u8282\u70b9\u540c\u6b65\u540e\u751f\u6548\uff1b\u5217\u8868\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u5237\u65b0\u786e\u8ba4"
                    } else {
                        "\u64a4\u9500\u72b6\u6001\u672a\u786e\u8ba4\uff0c\u5217\u8868\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u5237\u65b0\u540e\u518d\u64cd\u4f5c"
                    },
                    e
                )
            }
            throw e
        }
    }

    /**
     * Turns an expired timeout into a SocketTimeoutException; other exceptions from request pass
     * through unchanged. A timeoutMillis of zero or less times out immediately.
     */
    suspend fun withRequestTimeout(timeoutMillis: Long, request: suspend () -> Any?): Any? {
        try {
            return withTimeout(timeoutMillis) { request() }
        } catch (e: TimeoutCancellationException) {
            // A cancelled caller is reported as cancellation, not as a request timeout.
            coroutineContext.ensureActive()
            throw SocketTimeoutException("\u670d\u52a1\u5668\u8bf7\u6c42\u8d85\u8fc7\u603b\u65f6\u9650")
        }
    }

    /**
     * Only kind 27, the NEVER_EQUAL_POLICY instance, has its own name.
     */
    override fun toString(): String =
        if (kind == 27) "NeverEqualPolicy" else super.toString()

    /**
     * Shared instances created once when the class loads. The nine BiasAlignment values combine a
     * first and second bias of -1, 0 or 1, and the single-axis ones use one bias each.
     */
    companion object {
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val VERTICAL_TOP = VerticalBiasAlignment(-1.0f)
        @JvmField val VERTICAL_CENTER = VerticalBiasAlignment(0.0f)
        @JvmField val HORIZONTAL_START = HorizontalBiasAlignment(-1.0f)
        @JvmField val HORIZONTAL_CENTER = HorizontalBiasAlignment(0.0f)
        @JvmField val HORIZONTAL_END = HorizontalBiasAlignment(1.0f)
        // These are the strategies e() dispatches on; CONFIGURATION_BOUNDS_CALCULATOR, kind 4,
        // takes the default branch, like every other kind besides 2 and 3.
        @JvmField val LEGACY_BOUNDS_CALCULATOR = UrlUtils(2)
        @JvmField val REFLECTION_BOUNDS_CALCULATOR = UrlUtils(3)
        @JvmField val CONFIGURATION_BOUNDS_CALCULATOR = UrlUtils(4)
        @JvmField val KIND_5 = UrlUtils(5)
        @JvmField val SHARED_HANDLER = SpacedAlignment()
        @JvmField val HANDLER_MODE_1 = l6(1)
        @JvmField val HANDLER_MODE_2 = l6(2)
        @JvmField val KIND_8 = UrlUtils(8)
        @JvmField val KIND_9 = UrlUtils(9)
        @JvmField val KIND_10 = UrlUtils(10)
        @JvmField val KIND_11 = UrlUtils(11)
        @JvmField val KIND_12 = UrlUtils(12)
        @JvmField val LAYOUT_DIRECTION: LayoutDirection = LayoutDirection.Ltr
        @JvmField val UNIT_DENSITY = k60(1.0f, 1.0f)
        @JvmField val KIND_13 = UrlUtils(13)
        @JvmField val KIND_14 = UrlUtils(14)
        @JvmField val UNSPECIFIED_BOUNDS = BoundsRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val KIND_16 = UrlUtils(16)
        @JvmField val KIND_17 = UrlUtils(17)
        @JvmField val KIND_18 = UrlUtils(18)
        @JvmField val KIND_19 = UrlUtils(19)
        @JvmField val KIND_20 = UrlUtils(20)
        @JvmField val KIND_21 = UrlUtils(21)
        @JvmField val KIND_22 = UrlUtils(22)
        @JvmField val KIND_23 = UrlUtils(23)
        @JvmField val KIND_24 = UrlUtils(24)
        @JvmField val KIND_25 = UrlUtils(25)
        @JvmField val KIND_26 = UrlUtils(26)
        @JvmField val NEVER_EQUAL_POLICY = UrlUtils(27)
        @JvmField val KIND_28 = UrlUtils(28)
        @JvmField val KIND_29 = UrlUtils(29)

        // Returns the colors cached in colorScheme.b0, building them from the outlined text field
        // tokens on first use. A cached set is rebuilt only when its field k differs from the
        // value read through cn2.a, keeping every other field, and the rebuilt copy replaces the
        // cache.
        @JvmStatic
        fun textFieldColors(composer: rm0): rk2 {
            val colorScheme = composer.j(kt.a) as ht
            var cached: rk2? = colorScheme.b0
            if (cached == null) {
                composer.W(390452338)
                composer.p(false)
                cached = null
            } else {
                val selectionColors = cached.k
                composer.W(390452339)
                val currentSelectionColors = composer.j(cn2.a) as bn2?
                // Rebuild the cached colors when the selection colors in scope changed.
                if (selectionColors != currentSelectionColors) {
                    // If nothing is read through cn2.a, the old k value is kept in the copy.
                    cached = rk2(
                        cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h,
                        cached.i, cached.j,
                        currentSelectionColors ?: selectionColors,
                        cached.l, cached.m, cached.n, cached.o, cached.p, cached.q, cached.r, cached.s,
                        cached.t, cached.u, cached.v, cached.w, cached.x, cached.y, cached.z,
                        cached.A, cached.B, cached.C, cached.D, cached.E,
                        cached.F, cached.G, cached.H, cached.I, cached.J, cached.K, cached.L, cached.M,
                        cached.N, cached.O, cached.P, cached.Q
                    )
                    colorScheme.b0 = cached
                }
                composer.p(false)
            }
            if (cached == null) {
                composer.W(-1788321191)
                val disabledInputToken = OutlinedTextFieldTokens.DisabledInputColor
                val transparent = et.f
                val placeholderToken = OutlinedTextFieldTokens.InputPlaceholderColor
                val prefixToken = OutlinedTextFieldTokens.InputPrefixColor
                val suffixToken = OutlinedTextFieldTokens.InputSuffixColor
                // Disabled entries pass 0.38f, or 0.12f for the outline, to et.b with the token
                // color. The four container slots all use et.f, and the placeholder, prefix and
                // suffix tokens each fill their focused, unfocused and error slots.
                val colors = rk2(
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusInputColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.InputColor),
                    et.b(0.38f, kt.b(colorScheme, disabledInputToken)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorInputColor),
                    transparent,
                    transparent,
                    transparent,
                    transparent,
                    kt.b(colorScheme, OutlinedTextFieldTokens.CaretColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorFocusCaretColor),
                    composer.j(cn2.a) as bn2,
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusOutlineColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.OutlineColor),
                    et.b(0.12f, kt.b(colorScheme, OutlinedTextFieldTokens.DisabledOutlineColor)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorOutlineColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusLeadingIconColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.LeadingIconColor),
                    et.b(0.38f, kt.b(colorScheme, OutlinedTextFieldTokens.DisabledLeadingIconColor)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorLeadingIconColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusTrailingIconColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.TrailingIconColor),
                    et.b(0.38f, kt.b(colorScheme, OutlinedTextFieldTokens.DisabledTrailingIconColor)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorTrailingIconColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusLabelColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.LabelColor),
                    et.b(0.38f, kt.b(colorScheme, OutlinedTextFieldTokens.DisabledLabelColor)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorLabelColor),
                    kt.b(colorScheme, placeholderToken),
                    kt.b(colorScheme, placeholderToken),
                    et.b(0.38f, kt.b(colorScheme, disabledInputToken)),
                    kt.b(colorScheme, placeholderToken),
                    kt.b(colorScheme, OutlinedTextFieldTokens.FocusSupportingColor),
                    kt.b(colorScheme, OutlinedTextFieldTokens.SupportingColor),
                    et.b(0.38f, kt.b(colorScheme, OutlinedTextFieldTokens.DisabledSupportingColor)),
                    kt.b(colorScheme, OutlinedTextFieldTokens.ErrorSupportingColor),
                    kt.b(colorScheme, prefixToken),
                    kt.b(colorScheme, prefixToken),
                    et.b(0.38f, kt.b(colorScheme, prefixToken)),
                    kt.b(colorScheme, prefixToken),
                    kt.b(colorScheme, suffixToken),
                    kt.b(colorScheme, suffixToken),
                    et.b(0.38f, kt.b(colorScheme, suffixToken)),
                    kt.b(colorScheme, suffixToken)
                )
                // Storing the new set on the scheme lets later calls with the same scheme reuse it
                // instead of resolving every token again.
                colorScheme.b0 = colors
                composer.p(false)
                return colors
            }
            composer.W(-1788515437)
            composer.p(false)
            return cached
        }

        // Decodes a base64 PNG or JPEG data URI into bytes. It returns null for any other prefix,
        // oversized text, invalid base64, empty output, more than 65536 bytes, or a signature that
        // does not match the declared type.
        @JvmStatic
        fun decodeImageDataUri(dataUri: String): ByteArray? {
            // prefix starts as the JPEG prefix and switches only when the input carries the PNG
            // one; its length then marks where the payload begins.
            var prefix = "data:image/jpeg;base64,"
            val result = runCatching {
                if (dataUri.startsWith("data:image/png;base64,")) {
                    prefix = "data:image/png;base64,"
                } else if (!dataUri.startsWith("data:image/jpeg;base64,")) {
                    // Because runCatching is inline, this return exits decodeImageDataUri itself,
                    // not just the lambda.
                    return null
                }
                // Limits the base64 text before decoding: 65536 bytes need 21846 groups of four
                // characters (65536 / 3 rounded up), which is 87384.
                if (dataUri.length > prefix.length + 87384) {
                    return null
                }
                // The basic decoder rejects line breaks and URL-safe characters with
                // IllegalArgumentException, which runCatching turns into null.
                val bytes = Base64.getDecoder().decode(dataUri.substring(prefix.length))
                if (bytes.isEmpty() || bytes.size > 65536) {
                    return null
                }
                // PNG files start with a fixed eight byte signature, JPEG files with FF D8 FF.
                val isPng = bytes.size >= 8 &&
                    bytes.take(8) == listOf(137, 80, 78, 71, 13, 10, 26, 10).map { it.toByte() }
                val isJpeg = bytes.size >= 3 && bytes[0] == (-1).toByte() && bytes[1] == (-40).toByte() &&
                    bytes[2] == (-1).toByte()
                // The signature must match the declared prefix, so a PNG prefix over JPEG bytes
                // yields null.
                if (if (prefix.contains("png")) isPng else isJpeg) bytes else null
            }
            return result.getOrNull()
        }

        // Accepts only https URLs without user info, on no port or port 443, whose host is a
        // dotted name with a lettered top-level label, not a reserved name and not numeric. Any
        // parse error yields false.
        @JvmStatic
        fun isAllowedHttpsUrl(url: String): Boolean {
            return runCatching {
                val uri = URI(url)
                // A URI without a parseable server part has a null host, and this return exits the
                // whole function with false.
                val host = uri.host ?: return false
                val lowerHost = host.lowercase(Locale.ROOT)
                val lastDot = lowerHost.lastIndexOf('.')
                // topLevelLabel is the text after the last dot, such as com for api.example.com; a
                // host without a dot uses the whole host, which the contains('.') check then
                // rejects.
                val topLevelLabel = if (lastDot == -1) lowerHost else lowerHost.substring(lastDot + 1, lowerHost.length)
                var allowed = false
                if (uri.scheme == "https" && uri.rawUserInfo == null && (uri.port == -1 || uri.port == 443)) {
                    // A top-level label without letters points at a numeric address.
                    if (topLevelLabel.any { it in 'a'..'z' } &&
                        !topLevelLabel.startsWith("0x") && lowerHost.length <= 253 && lowerHost.contains('.')
                    ) {
                        val reservedNames = listOf(
                            "localhost", "local", "internal", "test", "invalid", "example", "home", "lan"
                        )
                        // A host equal to a reserved name, or ending in a dot plus one, is
                        // refused: dev.local and local fail, but mylocal.com passes. Each label
                        // must be 1 to 63 lowercase letters, digits or inner hyphens, so a-.com
                        // fails, and a..com fails on its empty label. The 2048 limit applies to
                        // the whole url, not just the host.
                        allowed = reservedNames.none { lowerHost == it || lowerHost.endsWith(".$it") } &&
                            lowerHost.split('.').all { label ->
                                label.length in 1..63 &&
                                    Pattern.compile("[a-z0-9](?:[a-z0-9-]*[a-z0-9])?").matcher(label).matches()
                            } &&
                            !Pattern.compile("[0-9.]+").matcher(lowerHost).matches() &&
                            !lowerHost.contains(':') && url.length <= 2048
                    }
                }
                allowed
            }.getOrDefault(false)
        }
    }
}
