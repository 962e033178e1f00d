package unnamed;

/**
 * Stands in for Compose's FastFloatParser as the path parser reaches it: reads one decimal number
 * (sign, digits, fraction, exponent) from a range of a string.
 */
public final class NumberScanner {
    private NumberScanner() {
    }

    /**
     * The number that starts at start (and ends before end): the index after it in the high 32
     * bits and the float's bits in the low 32. With no number there, the index is start and the
     * float is NaN.
     */
    public static long readFloat(int start, int end, String text) {
        int index = start;
        if (index < end && (text.charAt(index) == '-' || text.charAt(index) == '+')) {
            index++;
        }
        int digitsStart = index;
        while (index < end && Character.isDigit(text.charAt(index))) {
            index++;
        }
        int digits = index - digitsStart;
        if (index < end && text.charAt(index) == '.') {
            index++;
            int fractionStart = index;
            while (index < end && Character.isDigit(text.charAt(index))) {
                index++;
            }
            digits += index - fractionStart;
        }
        if (digits == 0) {
            return ((long) start << 32) | (Float.floatToRawIntBits(Float.NaN) & 0xffffffffL);
        }
        if (index < end && (text.charAt(index) == 'e' || text.charAt(index) == 'E')) {
            int exponentStart = index;
            index++;
            if (index < end && (text.charAt(index) == '-' || text.charAt(index) == '+')) {
                index++;
            }
            int exponentDigits = index;
            while (index < end && Character.isDigit(text.charAt(index))) {
                index++;
            }
            if (index == exponentDigits) {
                index = exponentStart;
            }
        }
        float value = Float.parseFloat(text.substring(start, index));
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
