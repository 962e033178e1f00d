package unnamed;

/** An input that an EventSink hands on to its handler (FunctionDispatcher kind 5). */
public interface EventInput {
}
