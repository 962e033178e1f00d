package unnamed

import android.text.Layout

/**
 * Stands in for Compose text's TextLayout (its wrapper of an android.text.Layout) as the cursor's
 * position cache (OffsetCache) reads it: line ends without the ellipsized part, and the primary and
 * secondary horizontal position of an offset, upstream meaning "at the end of the line before"
 * when the offset starts a line.
 */
class TextLayout(@JvmField val layout: Layout) {
    fun getLineEnd(line: Int): Int {
        val ellipsisStart = layout.getEllipsisStart(line)
        return if (layout.getEllipsisCount(line) > 0 && ellipsisStart >= 0) {
            layout.getLineStart(line) + ellipsisStart
        } else {
            layout.getLineEnd(line)
        }
    }

    fun getPrimaryOffset(offset: Int, upstream: Boolean): Float =
        lineEndBefore(offset, upstream) ?: layout.getPrimaryHorizontal(offset)

    fun getSecondaryOffset(offset: Int, upstream: Boolean): Float =
        lineEndBefore(offset, upstream) ?: layout.getSecondaryHorizontal(offset)

    /** For an upstream offset that starts a line: the end of the line before (its right edge, or left in right-to-left text). */
    private fun lineEndBefore(offset: Int, upstream: Boolean): Float? {
        val line = TextDrawer.lineForOffset(layout, offset, upstream)
        if (line == layout.getLineForOffset(offset)) return null
        return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line) else layout.getLineRight(line)
    }
}

/** java.lang.Float.floatValue() as Kotlin code translated from Java still calls it on a Float. */
fun Float.floatValue(): Float = this
