package unnamed;

/** Stands in for kotlin's String.format(format, args) under the name some screens call it by. */
public final class Formats {
    private Formats() {
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
