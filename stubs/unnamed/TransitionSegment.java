package unnamed;

/** Stands in for Transition.Segment: the state a transition goes from and the one it goes to. */
public class TransitionSegment {
    private final Object initialState;
    private final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object initialState() {
        return initialState;
    }

    public Object targetState() {
        return targetState;
    }
}
