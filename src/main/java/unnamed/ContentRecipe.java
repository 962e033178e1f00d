package unnamed;

/**
 * A composable that draws itself from what it holds; FunctionDispatcher kind 0 runs it when its
 * group may not be skipped.
 */
public interface ContentRecipe {
    void render(int changed, Composer composer);
}
