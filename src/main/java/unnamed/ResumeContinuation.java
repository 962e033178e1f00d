package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for notifyCatWeight. It stores the resumed result in value and calls back into the
 * owner with itself.
 * Built by the second constructor (the former ResumeContinuation.2 piece), it is instead the
 * resume point for the suspend function run on the owning task.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final AppSettings owner;
    public Object value;
    public int flags;
    public Continuation L$0;
    public Object result;
    public int label;
    public final SuspendTask this$0;

    public ResumeContinuation(AppSettings owner, Descriptor2 $completion) {
        super($completion);
        this.owner = owner;
        this.this$0 = null;
    }

    public ResumeContinuation(SuspendTask this$0, ContinuationImpl completion) {
        super(completion);
        this.owner = null;
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.owner != null) {
            this.value = result;
            // The sign bit marks the continuation as resumed.
            this.flags |= Integer.MIN_VALUE;
            return this.owner.notifyCatWeight(this);
        }
        this.result = result;
        // The sign bit marks this as a resumption rather than a fresh call into run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
