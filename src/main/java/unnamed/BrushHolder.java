package unnamed;

/** The brush of a SpanSet. */
public interface BrushHolder {
}
