package unnamed;

/**
 * Resume point for the suspend function run on the owning task.
 */
public final class ResumeContinuation extends ContinuationImpl {
   public Continuation L$0;
   public Object result;
   public int label;
   public final SuspendTask this$0;

   public ResumeContinuation(SuspendTask this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumption rather than a fresh call into run.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.run(null, this);
   }
}
