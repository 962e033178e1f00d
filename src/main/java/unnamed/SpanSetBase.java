package unnamed;

/** The base of SpanSet: keeps its brush and its spans. */
public class SpanSetBase {
    public final BrushHolder brushHolder;
    public final Span[] spans;

    public SpanSetBase(BrushHolder brushHolder, Span[] spans) {
        this.brushHolder = brushHolder;
        this.spans = spans;
    }
}
