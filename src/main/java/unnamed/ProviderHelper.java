/*
 * Builds ColumnLayout's measure policy and wraps it in a Provider.
 */
package unnamed;

/** columnMeasurePolicy as FunctionDispatcher calls it. */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static Provider columnPolicy(Arrangement arrangement, ThemeConfig alignment, Composer composer, int changed) {
        // The alignment must be a HorizontalAlignment, or the cast throws.
        return new Provider(ColumnLayout.measurePolicy(arrangement, (HorizontalAlignment) alignment, composer, changed));
    }
}
