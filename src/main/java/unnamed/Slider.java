package unnamed;

/**
 * The wheel picker's lazy column (LazyColumn with a fling behaviour) and the shared image
 * widget's placeholder icon (Filled.BrokenImage, a plain square, made on first use).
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
            brokenImage = IconVector.filled("Filled.BrokenImage", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.SQUARE));
        }
        return brokenImage;
    }
}
