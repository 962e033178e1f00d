package unnamed;

/** A request that a MultiMap-based holder handles, creates an operation for and releases. */
public interface Request {
}
