package unnamed;

/** Holds the last value copied into it (FunctionDispatcher kind 28). */
public final class ParamRelay {
    public Object value;
}
