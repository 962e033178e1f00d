/*
 * Continuation for a SuspendBody's suspend call: invokeSuspend stores the resumed result, sets the
 * label's sign bit and runs owner.run again with itself, so the body resumes from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public final SuspendBody owner;
   public int label;
   public Object result;

   public SuspendContinuation(SuspendBody function, Continuation completion) {
      super(completion);
      this.owner = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks re-entry into the suspended call
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
