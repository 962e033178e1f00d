package unnamed;

/** A handle to the source a MultiMap-based holder is attached to. */
public interface SourceHandle {
}
