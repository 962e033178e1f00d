package unnamed;

/**
 * Orders by priority first. flagged is compared only when the priorities are equal.
 */
public final class FlagPriorityKey implements Comparable {
   public final boolean flagged;
   public final boolean priority;

   public FlagPriorityKey(lz0 format, int support) {
      boolean isFlagged;
      // flagged comes from bit 0 of format.e alone.
      if ((format.e & 1) != 0) {
         isFlagged = true;
      } else {
         isFlagged = false;
      }

      this.flagged = isFlagged;
      this.priority = rm.n(support, false);
   }

   @Override
   public final int compareTo(Object other) {
      FlagPriorityKey key = (FlagPriorityKey)other;
      return x10.a.c(this.priority, key.priority).c(this.flagged, key.flagged).e();
   }
}
