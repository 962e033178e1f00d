package unnamed;

/**
 * Stands in for AnimatedContentTransitionScopeImpl, the root scope of an AnimatedContent: its
 * transition's segment, and where its content sits in it.
 */
public final class ContentTransitionScope implements AnimatedContentTransitionScope {
    public final Transition transition;
    public final Alignment contentAlignment;

    public ContentTransitionScope(Transition transition, Alignment contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
    }

    @Override
    public Object getInitialState() {
        return transition.segment().initialState();
    }

    @Override
    public Object getTargetState() {
        return transition.segment().targetState();
    }
}
