package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.animation's AnimatedEnterExitImpl, which AnimatedVisibility and
 * AnimatedContent's states use: content is shown while visible holds for the transition's target
 * state. Enter and exit jump to their end, so content that stops being visible has exited at once
 * and goes, unless shouldDispose (given the exited states) keeps it.
 */
public final class AnimatedEnterExit {
    private static final int ENTER_EXIT_KEY = 1120227432;

    private AnimatedEnterExit() {
    }

    public static void animatedEnterExit(Transition transition, Function1 visible, ModifierChain modifier,
            EnterTransition enter, ExitTransition exit, Function2 shouldDispose, RememberedLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(ENTER_EXIT_KEY);
        boolean shown = (Boolean) visible.invoke(transition.targetState.getValue());
        EnterExitState state = shown ? EnterExitState.Visible : EnterExitState.PostExit;
        if (shown || !(Boolean) shouldDispose.invoke(state, state)) {
            ComposeNodes.emit(composer, BoxMeasurePolicy.TOP_START, modifier, null, null,
                    () -> content.invoke(ContentScope.INSTANCE, composer, 0));
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The first commit's ThemedContentLambda (its restart form) calls this again.
            scope.updateBlock = new ThemedContentLambda(transition, visible, modifier, enter, exit, shouldDispose, content, changed);
        }
    }
}
