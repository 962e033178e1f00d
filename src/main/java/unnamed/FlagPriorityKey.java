/*
 * A sort key built from a Format and its support value. compareTo orders by priority first, then
 * by flagged, with false before true in each, so a supported, flagged format sorts last.
 */
package unnamed;

public final class FlagPriorityKey implements Comparable {
   public final boolean flagged;
   public final boolean priority;

   public FlagPriorityKey(Format format, int support) {
      boolean isFlagged;
      // flagged comes from bit 0 (the default-track flag) of format.selectionFlags alone.
      if ((format.selectionFlags & 1) != 0) {
         isFlagged = true;
      } else {
         isFlagged = false;
      }

      this.flagged = isFlagged;
      this.priority = RendererCapabilities.isFormatSupported(support, false);
   }

   @Override
   public final int compareTo(Object other) {
      FlagPriorityKey key = (FlagPriorityKey)other;
      return ComparisonChain.start().compareFalseFirst(this.priority, key.priority).compareFalseFirst(this.flagged, key.flagged).result();
   }
}
