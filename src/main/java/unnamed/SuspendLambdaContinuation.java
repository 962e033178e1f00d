package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * invokeSuspend steps state from 0 to 1 to 2: the first call runs function, the second returns its result, and
 * any later call reports an error.
 */
public final class SuspendLambdaContinuation extends RestrictedContinuationImpl {
   public final Continuation context;
   public final Function2 function;
   public byte state;

   public SuspendLambdaContinuation(Continuation completion, Continuation context, Function2 function) {
      super(completion);
      this.context = context;
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte currentState = this.state;
      if (currentState != 0) {
         if (currentState == 1) {
            this.state = 2;
            ResultKt.throwOnFailure(result);
         } else {
            Throwers.illegalState("This coroutine had already completed");
            return null;
         }
      } else {
         this.state = 1;
         ResultKt.throwOnFailure(result);
         Function2 block = this.function;
         TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
         // function gets context and this continuation. Its return value is handed back from invokeSuspend.
         result = block.invoke(this.context, this);
      }

      return result;
   }
}
