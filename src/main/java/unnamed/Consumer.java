package unnamed;

/** Takes one value (FunctionDispatcher kind 14 hands it a draw context's value). */
public interface Consumer {
    void accept(Object value);
}
