package unnamed;

/**
 * Stands in for material3's LocalContentColor and Compose's LocalTextStyle: the colour (a
 * ChartColor box) and the text style that texts and icons use where they set none.
 */
public final class ContentColorLocals {
    public static final CompositionLocal localContentColor = new CompositionLocal("LocalContentColor",
            () -> new ChartColor(ChartColor.Black));
    public static final CompositionLocal localTextStyle = new CompositionLocal("LocalTextStyle", () -> TextStyle.Default);

    private ContentColorLocals() {
    }
}
