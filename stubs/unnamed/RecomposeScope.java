package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.RecomposeScope (ScopeUpdateScope): the scope of a
 * restartable composable, returned by Composer.endRestartGroup. The composable hands over in
 * updateBlock the call that reruns it with the same arguments. This stand-in recomposes the whole
 * tree from its root, which reruns every composable anyway, so the block is kept, not called.
 */
public final class RecomposeScope {
    /** Reruns the composable: invoked with (Composer, changed flags). */
    public Function2 updateBlock;
}
