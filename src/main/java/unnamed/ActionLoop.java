package unnamed;

/** The loop of actions whose state a top-bar action shows (ActionLambda, FunctionDispatcher kind 6). */
public interface ActionLoop {
    /** Composes this loop's content again (FunctionDispatcher kind 6 restarts it through EffectRunner.renderAction). */
    void render(int changed, Composer composer);
}
