package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of one state in AnimatedContent, as AnimatedEnterExit shows it: the caller's content
 * for that state (content(scope, state)); when it leaves, the state is no longer among those shown.
 */
public final class AnimatedContentChild implements Function3 {
    private static final int DISPOSE_KEY = -1539582283;

    public final Object state;
    public final SnapshotStateList currentlyVisible;
    public final ContentTransitionScope rootScope;
    public final Function4 content;

    public AnimatedContentChild(Object state, SnapshotStateList currentlyVisible, ContentTransitionScope rootScope, Function4 content) {
        this.state = state;
        this.currentlyVisible = currentlyVisible;
        this.rootScope = rootScope;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        content.invoke(scope, state, c, 0);
        c.startReplaceGroup(DISPOSE_KEY);
        CoroutineUtils.rememberSingleKey(state, effect -> (DisposableEffectResult) () -> currentlyVisible.remove(state), c);
        c.end(false);
        return Unit.INSTANCE;
    }
}
