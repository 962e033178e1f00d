package unnamed;

/** Steps of the 31-multiplier hash that the data classes fold their fields into. */
public final class Objects2 {
    private Objects2() {
    }

    /** Adds the string's hash (0 for null) to acc, then multiplies by multiplier. */
    public static int hash(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds value to acc, then multiplies by multiplier. */
    public static int hashCombine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** The number between a prefix and a suffix: wrap(2, "cat_", "_weight") gives "cat_2_weight". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix followed by the number: suffixed("_", 2) gives "_2". */
    public static String suffixed(String prefix, int value) {
        return prefix + value;
    }
}
