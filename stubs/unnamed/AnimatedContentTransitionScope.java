package unnamed;

/**
 * Stands in for androidx.compose.animation.AnimatedContentTransitionScope: what AnimatedContent's
 * transitionSpec is given, the states the content goes between.
 */
public interface AnimatedContentTransitionScope {
    Object getInitialState();

    Object getTargetState();
}
