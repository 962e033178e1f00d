package unnamed;

/**
 * The icons the shared widgets draw, as placeholder shapes: AutoMirrored.Filled.KeyboardArrowRight (a
 * row's trailing chevron) a triangle pointing right, and Filled.Email (the top bar's messages) a rounded
 * square, each made on first use.
 */
public final class ScreenIcons {
    private static IconVector trailingIcon;
    private static IconVector messages;

    private ScreenIcons() {
    }

    /** The chevron at the end of a row that opens something. */
    public static IconVector trailingIcon() {
        if (trailingIcon == null) {
            trailingIcon = IconVector.filled("AutoMirrored.Filled.KeyboardArrowRight", true, path -> ShapeIcons.draw(path, ShapeIcons.Shape.TRIANGLE_RIGHT));
        }
        return trailingIcon;
    }

    /** The envelope of the messages button. */
    public static IconVector messages() {
        if (messages == null) {
            messages = IconVector.filled("Filled.Email", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.ROUNDED_SQUARE));
        }
        return messages;
    }
}
