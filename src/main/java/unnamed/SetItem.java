package unnamed;

/** A changed state object with flags; only flag 1 makes it an invalidation (FunctionDispatcher 21). */
public interface SetItem {
    boolean hasFlag(int flag);
}
