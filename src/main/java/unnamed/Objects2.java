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

    /** Adds the float's hash to acc, then multiplies by multiplier (a float field of a hash). */
    public static int hashCombine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** A builder holding the parts in order, for callers that append more (a toString start). */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The number between a prefix and a suffix: concat(3, "Replaced ", " days ago") gives "Replaced 3 days ago". */
    public static String concat(int value, String prefix, String suffix) {
        return wrap(value, prefix, suffix);
    }

    /** The parts joined in order, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    /** Appends the number and then the suffix, and gives the text (how a toString ends). */
    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The text followed by the number. */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** The prefix, the number and the suffix: format3(5, "from (", ").") gives "from (5).". */
    public static String format3(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Two numbers each after its text, then a closing text: "a (1) b (2).". */
    public static String format5(String first, int firstValue, String second, int secondValue, String end) {
        return first + firstValue + second + secondValue + end;
    }
}
