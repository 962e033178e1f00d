package unnamed;

/** Stands in for the registry's CallbackAndContract: who gets a key's result, and how it is read. */
public final class ObserverWrapper {
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public ObserverWrapper(ResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
