/*
 * Passes arrangement, alignment, composer and changed flags straight to RowLayout.measurePolicy
 * and returns its policy unchanged.
 */
package unnamed;

/** rowMeasurePolicy as FunctionDispatcher calls it. */
public final class Sliders {
    private Sliders() {
    }

    public static RowMeasurePolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
