package unnamed;

/** String building helpers that Java callers reach under one name. */
public final class Texts {
    private Texts() {
    }

    /** The prefix followed by the value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends the value and then the suffix to the builder, and gives the text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
