package unnamed;

/**
 * The scope that AnimatedContent gives its transitionSpec for a pair of states other than its
 * transition's segment (the content of a state that is neither end of it): that pair, in the root
 * scope's content.
 */
public final class SegmentTransitionScope implements AnimatedContentTransitionScope {
    public final ContentTransitionScope root;
    private final Object initialState;
    private final Object targetState;

    public SegmentTransitionScope(ContentTransitionScope root, Object initialState, Object targetState) {
        this.root = root;
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object getInitialState() {
        return initialState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }
}
