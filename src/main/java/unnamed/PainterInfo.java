package unnamed;

/** What each item of a sized lazy list (SizedDrawBlock) shows over its fill: its segment as text, in color at fontSize sp. */
public final class PainterInfo {
    public final long color;
    public final int fontSize;

    public PainterInfo(long color, int fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
