package unnamed;

public final class SuspendContinuation extends k80 {
   public final SuspendBody owner;
   public int label;
   public Object result;

   public SuspendContinuation(SuspendBody function, j80 completion) {
      super(completion);
      this.owner = function;
   }

   /**
    * The result is stored before run is called, so the body can read it on re-entry. The
    * continuation itself is passed as run's second argument.
    */
   @Override
   public final Object q(Object result) {
      this.result = result;
      // sign bit marks re-entry into the suspended call
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
