package unnamed;

/** Stands in for androidx.compose.ui.graphics.drawscope.Fill: paint the inside of a shape. */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
