package unnamed;

/** One span of a SpanSet. */
public interface Span {
}
