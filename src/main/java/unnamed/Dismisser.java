package unnamed;

/** A composable with its own restart: FunctionDispatcher kind 12 composes it again. */
public interface Dismisser {
    void render(int changed, Composer composer);
}
