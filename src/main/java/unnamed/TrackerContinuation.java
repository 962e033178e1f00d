/*
 * Suspension state for Tracker.process. Resuming stores the result, sets the sign bit of label and
 * calls process on the owner again with this continuation.
 */
package unnamed;

public final class TrackerContinuation extends Continuation2 {
    public final Tracker owner;
    public Object result;
    public int label;

    public TrackerContinuation(Tracker tracker, Continuation2 continuation) {
        super(continuation);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
