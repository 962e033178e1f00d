package unnamed;

/**
 * Stands in for androidx.compose.animation.ContentTransform: how AnimatedContent's new content
 * comes in, how the old goes, and which draws on top (the higher zIndex).
 */
public final class ContentTransform {
    public final EnterTransition targetContentEnter;
    public final ExitTransition initialContentExit;
    public final float targetContentZIndex;

    public ContentTransform(EnterTransition targetContentEnter, ExitTransition initialContentExit, float targetContentZIndex) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
        this.targetContentZIndex = targetContentZIndex;
    }
}
