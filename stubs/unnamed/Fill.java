package unnamed;

/** Stands in for androidx.compose.ui.graphics.drawscope.Fill under the name the border drawing gives it (see FillStyle). */
public final class Fill {
    public static final FillStyle INSTANCE = FillStyle.INSTANCE;

    private Fill() {
    }
}
