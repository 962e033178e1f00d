package unnamed;

/** A callback given one value (a picked option, a typed text): a DbOperation, so a kotlin Function1. */
public interface ValueCallback extends DbOperation {
}
