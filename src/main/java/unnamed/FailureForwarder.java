package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

public final class FailureForwarder extends JobNode {
   public final Continuation continuation;

   public FailureForwarder(Continuation continuation) {
      this.continuation = continuation;
   }

   /**
    * Always false.
    */
   @Override
   public final boolean getOnCancelling() {
      return false;
   }

   /**
    * The cause is ignored. The continuation is always resumed with Unit.
    */
   @Override
   public final void invoke(Throwable cause) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
