package unnamed;

/** Stands in for Transition.Segment under the name some screens give it (see TransitionSegment). */
public final class TransitionState extends TransitionSegment {
    public TransitionState(Object initialState, Object targetState) {
        super(initialState, targetState);
    }
}
