package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for runtime-saveable's SaveableStateHolder as its provider's restart calls it: the
 * content for a key runs in a group of its own, so each key keeps its own remembered values.
 */
public final class StateRegistry {
    public void provide(Object[] key, Function1 content, Composer composer, int changed) {
        composer.startReplaceGroup(Arrays.deepHashCode(key));
        content.invoke(composer);
        composer.end(false);
    }
}
