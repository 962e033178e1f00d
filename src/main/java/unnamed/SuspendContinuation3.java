/*
 * Keeps the state of a suspended ChartSupport.suspendCall between resumptions: sink, the last
 * result and the step in label. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters suspendCall with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Sink sink;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChartSupport.suspendCall(null, null, this);
    }

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }
}
