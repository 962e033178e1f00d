package unnamed;

/** Stands in for the equality of Compose's packed inline values (IntOffset, Size ... as a long). */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
