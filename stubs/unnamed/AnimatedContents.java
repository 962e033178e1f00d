package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for androidx.compose.animation's AnimatedContent: shows content for the target state
 * in a box. Each state's content is the first commit's ThemedContentLambda, which works out its
 * transform through transitionSpec and shows it with AnimatedEnterExit. The transition jumps, so a
 * new target replaces the old content at once.
 */
public final class AnimatedContents {
    private static final int ANIMATED_CONTENT_KEY = -1802445472;
    private static final int CHILD_KEY = -114594347;
    private static final int CONTENT_KEY = -1006438205;
    private static final Function1 NO_TRANSFORM = scope ->
            new ContentTransform(EnterTransition.None, ExitTransition.None, 0f);

    private AnimatedContents() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content); content is (scope, state, Composer, changed flags). Null arguments take the
     * defaults.
     */
    public static void animatedContent(Object targetState, ModifierChain modifier, Function1 transitionSpec,
            Alignment contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        composer.startRestartGroup(ANIMATED_CONTENT_KEY);
        Transition transition = Transitions.updateTransition(targetState, label != null ? label : "AnimatedContent", composer);
        Alignment alignment = contentAlignment != null ? contentAlignment : Alignment.TopStart;
        Function1 spec = transitionSpec != null ? transitionSpec : NO_TRANSFORM;
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = new Object[] {new ContentTransitionScope(transition, alignment), new SnapshotStateList()};
            composer.updateRememberedValue(remembered);
        }
        ContentTransitionScope rootScope = (ContentTransitionScope) ((Object[]) remembered)[0];
        SnapshotStateList currentlyVisible = (SnapshotStateList) ((Object[]) remembered)[1];
        // Only the target's content is shown: the old one has already gone.
        Object target = transition.targetState.getValue();
        if (currentlyVisible.size() != 1 || !java.util.Objects.equals(currentlyVisible.get(0), target)) {
            currentlyVisible.clear();
            currentlyVisible.add(target);
        }
        RememberedLambda contentLambda = ComposableLambdas.rememberLambda(CONTENT_KEY, content, composer);
        List<Object> states = new ArrayList<>(currentlyVisible);
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(alignment, false), modifier, null, null, () -> {
            for (Object state : states) {
                composer.startMovableGroup(CHILD_KEY, contentKey != null ? contentKey.invoke(state) : state);
                new ThemedContentLambda(state, transition, null, spec, rootScope, currentlyVisible, contentLambda).invoke(composer, 0);
                composer.end(false);
            }
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
                        (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
