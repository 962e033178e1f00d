/*
 * An IntProgression whose equality, hash and text use only first and last, and whose equality
 * treats every empty range as one value. isEmpty, equals and hashCode agree: any two empty ranges
 * are equal and both hash to -1.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class EmptyAwareIntRange extends IntProgression {
   public static final EmptyAwareIntRange EMPTY = new EmptyAwareIntRange(1, 0, 1);

   public EmptyAwareIntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      boolean matches = other instanceof EmptyAwareIntRange;
      boolean mismatch = false;
      if (!matches) {
         return false;
      } else if (this.isEmpty() && ((EmptyAwareIntRange)other).isEmpty()) {
         return true;
      } else {
         IntProgression range = (EmptyAwareIntRange)other;
         matches = mismatch;
         // Step is not compared, so 1..5 with step 1 equals 1..5 with step 2.
         if (this.getFirst() == range.getFirst()) {
            if (this.getLast() == range.getLast()) {
               matches = true;
            } else {
               matches = false;
            }
         }

         return matches;
      }
   }

   @Override
   public final int hashCode() {
      // Non-empty ranges hash as first * 31 + last, so 2..5 gives 67.
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public final boolean isEmpty() {
      // A range is empty when first > last. A range with first == last holds one value.
      return this.getFirst() > this.getLast();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getFirst());
      builder.append("..");
      builder.append(this.getLast());
      return builder.toString();
   }
}
