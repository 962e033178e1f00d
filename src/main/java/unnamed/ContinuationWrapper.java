/*
 * Holds the suspended state of RobotRepository.refreshWithRetry. q stores the resumed result, sets
 * the sign bit of label, and calls refreshWithRetry(false, this) again to continue from where it
 * stopped.
 */
package unnamed;

public final class ContinuationWrapper extends k80 {
   public boolean flag;
   public ma2 saved;
   public Object result;
   public int label;
   public final RobotRepository owner;

   public ContinuationWrapper(RobotRepository owner, k80 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshWithRetry(false, this);
   }
}
