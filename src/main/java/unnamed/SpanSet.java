/*
 * A concrete SpanSet that passes its brush holder and span array unchanged to SpanSetBase.
 */
package unnamed;

public final class SpanSet extends SpanSetBase {
    public SpanSet(BrushHolder brushHolder, Span[] spans) {
        super(brushHolder, spans);
    }
}
