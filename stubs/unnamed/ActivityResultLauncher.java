package unnamed;

/** Stands in for androidx.activity.result.ActivityResultLauncher: starts one registered request. */
public final class ActivityResultLauncher {
    private final ResultRegistry registry;
    public final String key;
    private final ActivityResultContract contract;

    ActivityResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /** Asks for a result with input; it reaches the callback given at registration. */
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
