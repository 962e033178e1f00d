package unnamed;

/** The loop of actions whose state a top-bar action shows (ActionLambda, FunctionDispatcher kind 6). */
public interface ActionLoop {
}
