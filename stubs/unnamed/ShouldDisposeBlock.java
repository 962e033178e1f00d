package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * AnimatedContent's test of whether a state's content that went may be disposed: once it has
 * exited and stays so, unless its exit holds it (ExitTransition.hold).
 */
public final class ShouldDisposeBlock implements Function2 {
    public final ExitTransition exit;

    public ShouldDisposeBlock(ExitTransition exit) {
        this.exit = exit;
    }

    @Override
    public Object invoke(Object currentState, Object targetState) {
        return currentState == EnterExitState.PostExit && targetState == EnterExitState.PostExit && !exit.hold;
    }
}
