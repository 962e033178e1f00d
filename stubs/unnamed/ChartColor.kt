// Stands in for androidx.compose.ui.graphics.Color: a colour packed into a Long (sRGB colours hold
// their ARGB in the high 32 bits; colours of other spaces hold half-float components and the
// space's id in the low bits), boxed where it travels as an object, with the constants and
// conversions the code uses.
package unnamed

open class ChartColor(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ChartColor && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        const val Black: Long = -0x100000000000000L
        const val White: Long = -0x100000000L
        // No colour: lets the next source (a style, the content colour) decide.
        const val Unspecified: Long = 16L

        // The same constants under the names the screens read.
        const val BLACK: Long = Black
        const val black: Long = Black
        const val WHITE: Long = White
        const val TRANSPARENT: Long = 0L
        const val unspecified: Long = Unspecified
        // What stands out on the chart's accent marks: the ring of a selected point, a tooltip's text.
        const val CONTRAST: Long = White
        // A day of the sleep schedule that is off: a see-through grey that reads on either theme.
        const val unselectedDay: Long = 0x339E9E9E00000000L

        // The colour space id in the low six bits; 0 is sRGB.
        @JvmStatic
        fun colorSpaceId(color: Long): Int = (color and 0x3fL).toInt()

        // The colour of an ARGB value.
        @JvmStatic
        fun fromArgb(argb: Int): Long = argb.toLong() shl 32

        // The ARGB value of a colour, converted to sRGB when it is of another space.
        @JvmStatic
        fun toArgb(color: Long): Int {
            if (colorSpaceId(color) == 0) {
                return (color ushr 32).toInt()
            }
            return ColorSpaces.toArgb(color)
        }

        // The red, green and blue components in the colour's own space.
        @JvmStatic
        fun red(color: Long): Float = ColorSpaces.component(color, 0)

        @JvmStatic
        fun green(color: Long): Float = ColorSpaces.component(color, 1)

        @JvmStatic
        fun blue(color: Long): Float = ColorSpaces.component(color, 2)

        @JvmStatic
        fun alpha(color: Long): Float =
            if (colorSpaceId(color) == 0) ((color ushr 56) and 0xffL).toFloat() / 255f
            else ((color ushr 6) and 0x3ffL).toFloat() / 1023f

        // The colour with its alpha replaced (Color.copy(alpha = alpha)).
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long {
            val argb = toArgb(color)
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return fromArgb((argb and 0x00ffffff) or (a shl 24))
        }

        // withAlpha under the name the screens call it by (Color.copy(alpha = alpha)).
        @JvmStatic
        fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        @JvmStatic
        fun describe(color: Long): String =
            if (color == Unspecified) "Color.Unspecified"
            else "Color(#" + toArgb(color).toUInt().toString(16).padStart(8, '0') + ")"
    }
}
