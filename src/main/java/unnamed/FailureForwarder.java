package unnamed;

public final class FailureForwarder extends zi1 {
   public final xu continuation;

   public FailureForwarder(xu continuation) {
      this.continuation = continuation;
   }

   /**
    * Always false.
    */
   @Override
   public final boolean m() {
      return false;
   }

   /**
    * The cause is ignored. The continuation is always resumed with n14.a.
    */
   @Override
   public final void n(Throwable cause) {
      this.continuation.o(n14.a);
   }
}
