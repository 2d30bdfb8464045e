// Stands in for Compose foundation's text-selection pieces under their renamed names:
// BaseInputService = SelectableInfo (f = its layout, a = anchorForOffset), BaseSizeHandler =
// TextLayoutResult (b = its MultiParagraph, j = getWordBoundary, g = getLineStart), yf1 =
// MultiParagraph (f = lineCount, d = getLineForOffset, c = getLineEnd), j82 = SelectionLayout
// (a = isStartHandle, k = crossStatus), g10 = CrossStatus, ky0 = Lazy.
package unnamed

abstract class BaseInputService(@JvmField val f: BaseSizeHandler) {
    abstract fun a(offset: Int): Any?
}

abstract class BaseSizeHandler(@JvmField val b: yf1) {
    abstract fun j(offset: Int): Long

    abstract fun g(line: Int): Int
}

abstract class yf1(@JvmField val f: Int) {
    abstract fun d(offset: Int): Int

    abstract fun c(line: Int, visibleEnd: Boolean): Int
}

interface j82 {
    fun a(): Boolean

    fun k(): g10
}

enum class g10 { NOT_CROSSED, CROSSED, COLLAPSED }

interface ky0 : Lazy<Any?>
