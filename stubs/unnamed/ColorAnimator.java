package unnamed;

/** Stands in for columnMeasurePolicy(arrangement, alignment, composer, changed) under this name. */
public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static AnimatedMap columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new AnimatedMap(ColumnLayout.measurePolicy((Arrangement) arrangement, alignment, composer, changed));
    }
}
