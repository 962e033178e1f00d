package unnamed;

/** Stands in for Compose's Dp.equals on unboxed values. */
public final class DpMath {
    private DpMath() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
