package unnamed;

/** A composable with its own restart: FunctionDispatcher kind 17 composes it again. */
public interface Listener {
    void render(int changed, Composer composer);
}
