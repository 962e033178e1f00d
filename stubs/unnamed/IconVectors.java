package unnamed;

/** The Filled.ArrowDropDown icon as a placeholder triangle, built on its first use. */
public final class IconVectors {
    private static ImageVector dropDownArrow;

    private IconVectors() {
    }

    /** Filled.ArrowDropDown: a triangle pointing down. */
    public static ImageVector dropDownArrow() {
        if (dropDownArrow == null) {
            dropDownArrow = ShapeIcons.icon("Filled.ArrowDropDown", ShapeIcons.Shape.TRIANGLE_DOWN);
        }
        return dropDownArrow;
    }
}
