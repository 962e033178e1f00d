package unnamed;

/** A composable with its own restart: FunctionDispatcher kind 20 composes it again. */
public interface Toggle {
    void render(int changed, Composer composer);
}
