package unnamed;

/** Stands in for Color's equality check (Color.equals-impl0) on packed colours. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
