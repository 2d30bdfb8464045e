// Stand-ins for the library interfaces that UrlUtils' merged kinds implement and the small values
// they use: androidx.window's bounds calculator (em) and its display helpers (rb, log tag dm), and
// unidentified Compose pieces (density, layout direction, mutation policy).
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.Display
import android.view.DisplayCutout

/** androidx.window's window bounds calculator (UrlUtils kinds 2 to 4). */
interface em { fun e(activity: Activity): Rect }

/** Unidentified: the density of a context. */
interface o00 { fun f(wrapper: ContextWrapper): Float }

/** Unidentified: a density and a layout direction. */
interface i60 {
    fun b(): h60
    fun getLayoutDirection(): LayoutDirection
}

/** Unidentified: clears a state (ug2). */
interface pn { fun a(state: ug2) }

/** Compose runtime's SnapshotMutationPolicy.equivalent (UrlUtils kind 27 is NeverEqualPolicy). */
interface y12 { fun c(first: Any?, second: Any?): Boolean }

/** Unidentified: a packed pair of floats. */
interface jd2 { fun d(): Long }

/** Unidentified: compares two values. */
interface vg2 { fun g(first: Any?, second: Any?): Boolean }

/** Unidentified: a state that can be cleared. */
interface ug2 { fun clear() }

/** Compose ui-unit's Density. */
interface h60

/** Compose ui-unit's DensityImpl(density, fontScale). */
class k60(a: Float, b: Float) : h60

/** androidx.window's log tag. */
object dm { const val b = "WindowMetrics" }

/** androidx.window's display helpers: the cutout of a display and its safe insets. */
object rb {
    @JvmStatic fun b(display: Display): DisplayCutout? = display.cutout
    @JvmStatic fun u(cutout: DisplayCutout): Int = cutout.safeInsetLeft
    @JvmStatic fun v(cutout: DisplayCutout): Int = cutout.safeInsetRight
    @JvmStatic fun w(cutout: DisplayCutout): Int = cutout.safeInsetTop
    @JvmStatic fun t(cutout: DisplayCutout): Int = cutout.safeInsetBottom
}

/** Unidentified handler kind that UrlUtils keeps two instances of. */
class l6(kind: Int)
