package unnamed;

/**
 * q steps state from 0 to 1 to 2: the first call runs function, the second returns its result, and
 * any later call reports an error.
 */
public final class SuspendLambdaContinuation extends e33 {
   public final j80 context;
   public final d11 function;
   public byte state;

   public SuspendLambdaContinuation(j80 completion, j80 context, d11 function) {
      super(completion);
      this.context = context;
      this.function = function;
   }

   @Override
   public final Object q(Object result) {
      byte currentState = this.state;
      if (currentState != 0) {
         if (currentState == 1) {
            this.state = 2;
            h61.O(result);
         } else {
            mo0.j("This coroutine had already completed");
            return null;
         }
      } else {
         this.state = 1;
         h61.O(result);
         d11 block = this.function;
         hz3.k(2, block);
         // function gets context and this continuation. Its return value is handed back from q.
         result = block.f(this.context, this);
      }

      return result;
   }
}
