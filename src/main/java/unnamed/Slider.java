package unnamed;

/**
 * The wheel picker's lazy column (LazyColumn with a fling behaviour) and the shared image
 * widget's placeholder icon (Icons.Filled.BrokenImage, made on first use).
 */
public final class Slider {
    private static IconVector brokenImage;

    private Slider() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, reverseLayout, overscrollEffect) { content }. This column scrolls by drag; the
     * fling behaviour is kept with the call.
     */
    public static void picker(ModifierChain modifier, Bridge state, PaddingSpec contentPadding, Arrangement verticalArrangement,
            AlignmentSpec horizontalAlignment, ScrollHolder flingBehavior, boolean reverseLayout, Object overscrollEffect,
            DbOperation content, Composer composer, int changed) {
        LazyLists.lazyColumn(modifier != null ? modifier : Modifier.INSTANCE, state.state, contentPadding, verticalArrangement,
                (HorizontalAlignment) horizontalAlignment, content, composer, changed);
    }

    /** The broken-picture icon shown while an image is missing. */
    public static IconVector brokenImageIcon() {
        if (brokenImage == null) {
            brokenImage = IconVector.filled("Filled.BrokenImage", false, path -> {
                path.moveTo(21f, 5f);
                path.verticalLineTo(11.59f);
                path.lineTo(18f, 8.58f);
                path.lineTo(14f, 12.59f);
                path.lineTo(10f, 8.59f);
                path.lineTo(6f, 12.59f);
                path.lineTo(3f, 9.58f);
                path.verticalLineTo(5f);
                path.curveTo(3f, 3.9f, 3.9f, 3f, 5f, 3f);
                path.horizontalLineTo(19f);
                path.curveTo(20.1f, 3f, 21f, 3.9f, 21f, 5f);
                path.close();
                path.moveTo(18f, 11.42f);
                path.lineTo(21f, 14.43f);
                path.verticalLineTo(19f);
                path.curveTo(21f, 20.1f, 20.1f, 21f, 19f, 21f);
                path.horizontalLineTo(5f);
                path.curveTo(3.9f, 21f, 3f, 20.1f, 3f, 19f);
                path.verticalLineTo(12.42f);
                path.lineTo(6f, 15.41f);
                path.lineTo(10f, 11.41f);
                path.lineTo(14f, 15.41f);
                path.lineTo(18f, 11.42f);
                path.close();
            });
        }
        return brokenImage;
    }
}
