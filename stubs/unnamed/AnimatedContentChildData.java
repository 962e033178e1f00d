package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for AnimatedContent's ChildData, the parent data of one state's content: whether it
 * is the content of the current state, and whether it is coming in (the target, not yet current).
 * Content here is swapped at once, so only the current state's content is ever shown.
 */
public final class AnimatedContentChildData implements ModifierElement {
    public final MutableState isCurrent;
    public final MutableState isEntering;

    public AnimatedContentChildData(boolean isCurrent) {
        this.isCurrent = StateHelpers.mutableStateOf(isCurrent);
        this.isEntering = StateHelpers.mutableStateOf(false);
    }
}
