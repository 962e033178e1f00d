package unnamed;

/** Stands in for material-icons' Icons.Filled.ArrowDropDown, built on its first use. */
public final class IconVectors {
    private static ImageVector dropDownArrow;

    private IconVectors() {
    }

    /** Filled.ArrowDropDown: a triangle pointing down. */
    public static ImageVector dropDownArrow() {
        if (dropDownArrow == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            VectorPath path = new VectorPath();
            path.moveTo(7.0F, 10.0F);
            path.lineToRelative(5.0F, 5.0F);
            path.lineToRelative(5.0F, -5.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.black));
            dropDownArrow = builder.build();
        }
        return dropDownArrow;
    }
}
