/*
 * Caches one horizontal text offset, or sums scroll deltas, depending on which constructor built
 * it. computeOffset packs the character offset, primary/secondary choice and line-boundary flag
 * into one key, returns accumulatedOffset when that key equals cachedIndex, and otherwise asks the
 * TextLayout. addDelta adds what a ScrollTarget reports scrolling.
 */
package unnamed

class OffsetCache {
    var cachedIndex: Int

    var accumulatedOffset: Float

    constructor(source: TextLayout) {
        this.source = source
        this.cachedIndex = -1
        this.accumulatedOffset = 0.0f
    }

    constructor(cachedIndex: Int, source: ScrollTarget) {
        this.cachedIndex = cachedIndex
        this.source = source
        this.accumulatedOffset = 0.0f
    }

    val source: Any

    fun computeOffset(offset: Int, useUpstream: Boolean, writeCache: Boolean, usePrimary: Boolean): Float {
        val textLayout = source as TextLayout
        val layout = textLayout.layout
        var equals = false
        // Boundary detection runs only for upstream lookups, so downstream keys always use variant
        // 1 or 3.
        val atLineBoundary: Boolean = if (useUpstream) {
            val lineForOffset = TextDrawer.lineForOffset(
                layout,
                offset,
                useUpstream
            )
            val lineStart = layout.getLineStart(
                lineForOffset
            )
            val lineEnd = textLayout.getLineEnd(
                lineForOffset
            )
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // character offset in the upper bits, primary/boundary variant in the lowest two
        val index = (offset shl 2) + if (usePrimary) {
            if (atLineBoundary != false) {
                0
            } else {
                1
            }
        } else if (atLineBoundary != false) {
            2
        } else {
            3
        }
        // Example: offset 5, primary, not at a boundary gives key 5*4+1 = 21, and a repeat call
        // with those arguments skips the layout.
        if (cachedIndex == index) {
            equals = true
        }
        if (equals) {
            return java.lang.Float.valueOf(accumulatedOffset).floatValue()
        }
        val primaryOffset: Float = if (usePrimary) {
            textLayout.getPrimaryOffset(
                offset,
                useUpstream
            )
        } else {
            textLayout.getSecondaryOffset(
                offset,
                useUpstream
            )
        }
        // When writeCache is false the earlier key and value stay cached.
        if (writeCache) {
            cachedIndex = index
            accumulatedOffset = primaryOffset
        }
        return primaryOffset
    }

    /**
     * The value scrollBy returns is added, not the requested offset.
     */
    suspend fun addDelta(offset: Float) {
        // Needs the ScrollTarget constructor, otherwise the cast throws.
        accumulatedOffset += (source as ScrollTarget).scrollBy(
            offset
        )
    }
}
