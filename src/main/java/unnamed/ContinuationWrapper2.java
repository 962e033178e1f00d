/*
 * Continuation that, on resume, stores the result in input, sets the sign bit of stateFlags, then
 * calls l41.t with null and itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public ak1 receiver;
    public Object input;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return l41.t(null, this);
    }

    public ContinuationWrapper2(Continuation continuation) {
        super(continuation);
    }
}
