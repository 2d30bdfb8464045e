// Stand-ins for the Compose and Material3 pieces that UrlUtils' outlined text-field members
// (container, decorationBox, textFieldColors) name: colors, shapes, text and
// padding values, animations as plain remembered values, and the modifier elements (kept, not drawn).
package unnamed

import androidx.compose.runtime.State

/** Compose UI's Shape. */
interface ra2

/** Compose UI's VisualTransformation. */
interface VisualTransformation

/** Compose foundation's PaddingValues(start, top, end, bottom). */
class po1(a: Float, b: Float, c: Float, d: Float)

/** Compose UI's OffsetMapping; a = Identity. */
open class OffsetMapping { companion object { @JvmField val a = OffsetMapping() } }

/** Compose UI's TransformedText(text, offsetMapping). */
class qp2(@JvmField val a: AnnotatedString, b: OffsetMapping)

/** Material3's TextFieldType. */
class TextFieldType

/** Material3's TextSelectionColors(handleColor, backgroundColor). */
class bn2(a: Long, b: Long)

/** Material3's LocalTextSelectionColors. */
object cn2 { @JvmField val a = StaticProvidableCompositionLocal { bn2(Colors.of(0xFF4286F4.toInt()), Colors.of(0x664286F4)) } }

/** Compose UI's Color boxed under its renamed name (a = packed value); f = Transparent, b = copy with another alpha. */
class et(a: Long) : PackedColor(a) {
    val a: Long get() = packedValue

    companion object {
        @JvmField val f = 0L

        @JvmStatic fun b(alpha: Float, color: Long): Long =
            Colors.of((Math.round(alpha * 255) shl 24) or (Colors.argb(color) and 0xFFFFFF))
    }
}

/** Material3's motion scheme tokens. */
enum class jf1 { FastEffects, FastSpatial }

/** Material3's MotionSchemeKeyTokens.value(): the token stands for its animation spec. */
object xv { @JvmStatic fun R(token: jf1, composer: rm0): Any = token }

/** Compose animation's animateColorAsState; the stand-in shows the target at once. */
object cc2 { @JvmStatic fun a(color: Long, spec: Any?, composer: rm0): State<Any?> = j32.v(et(color), composer) }

/** Compose animation's animateDpAsState; the stand-in shows the target at once. */
object DpAnimations { @JvmStatic fun a(dp: Float, spec: Any?, composer: rm0): State<Any?> = j32.v(BoxedDp(dp), composer) }

/** Compose foundation's collectIsFocusedAsState; no focus events come here. */
object FocusedStates { @JvmStatic fun p(source: MutableInteractionSource, composer: rm0, changed: Int): State<Any?> = j32.v(false, composer) }

/** Kotlin's PropertyReference0Impl merged by kind; kind 0 reads State.value of its receiver. */
class ry0(kind: Int, flags: Int, owner: Class<*>, @JvmField val receiver: Any?, name: String, signature: String) : () -> Any? {
    override fun invoke(): Any? = (receiver as State<*>).value
}

/** Compose UI's ColorProducer over a property reference. */
class ColorProducer(a: () -> Any?)

/** Compose foundation's border element (width, brush, shape). */
class tl(a: Float, b: Long, c: ra2) : ue1

/** Material3's text-field container background element (shape, color producer). */
class ContainerBackgroundElement(kind: Int, a: ra2, b: ColorProducer) : ue1

/** Compose foundation's align element for a BiasAlignment. */
class AlignElement(a: BiasAlignment) : ue1

/** kt2.s: modifier then element. */
object kt2 { @JvmStatic fun s(modifier: ue1, element: ue1): ue1 = modifier.then(element) }

/** Material3's TextFieldColors: a..j text, container and cursor colors, k selection colors, l..Q
 * indicator, icon, label, placeholder, supporting, prefix and suffix colors. */
class rk2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: bn2, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long, @JvmField val K: Long, @JvmField val L: Long, @JvmField val M: Long, @JvmField val N: Long,
    @JvmField val O: Long, @JvmField val P: Long, @JvmField val Q: Long,
)

/** The restart block of UrlUtils.container. */
class rn1(
    private val owner: UrlUtils, private val enabled: Boolean, private val source: MutableInteractionSource, private val modifier: ue1,
    private val colors: rk2, private val shape: ra2, private val focused: Float, private val unfocused: Float,
    private val changed: Int, private val defaults: Int,
) : zl0 {
    override fun g(obj: Any?, obj2: Any?): Any? {
        owner.container(enabled, source, modifier, colors, shape, focused, unfocused, obj as rm0, fv.k0(changed or 1), defaults)
        return kotlin.Unit
    }
}

/** The restart block of UrlUtils.decorationBox. */
class sn1(
    private val owner: UrlUtils, private val value: String, private val innerTextField: zl0, private val enabled: Boolean,
    private val singleLine: Boolean, private val transformation: VisualTransformation, private val source: MutableInteractionSource, private val label: zl0?,
    private val placeholder: zl0, private val colors: rk2, private val padding: po1, private val container: ev,
    private val changed: Int,
) : zl0 {
    override fun g(obj: Any?, obj2: Any?): Any? {
        owner.decorationBox(value, innerTextField, enabled, singleLine, transformation, source, label, placeholder, colors,
            padding, container, obj as rm0, fv.k0(changed or 1))
        return kotlin.Unit
    }
}

/** The label block of UrlUtils.decorationBox: composes the label. */
class n50(kind: Int, private val label: zl0) : zl0 {
    override fun g(obj: Any?, obj2: Any?): Any? = label.g(obj, 0)
}
