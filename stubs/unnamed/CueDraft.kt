// Stands in for media3's Cue.Builder, as RobotInsights.removeFontSizes edits a subtitle cue.
package unnamed

class CueDraft {
    @JvmField
    var text: CharSequence? = null

    // The text size, -Float.MAX_VALUE when unset; textSizeType says what it is relative to (0:
    // a fraction of the inner height, 1: of the raw height, 2: pixels; Int.MIN_VALUE when unset).
    @JvmField
    var textSize: Float = -Float.MAX_VALUE

    @JvmField
    var textSizeType: Int = Int.MIN_VALUE

    // The text as last laid out for drawing; dropped whenever the text is replaced.
    @JvmField
    var textCache: CharSequence? = null
}
