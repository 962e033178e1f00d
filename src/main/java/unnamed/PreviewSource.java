package unnamed;

/** Content whose composable FunctionDispatcher kind 8 restarts through Moment.render. */
public interface PreviewSource {
    void render(int changed, Composer composer);
}
