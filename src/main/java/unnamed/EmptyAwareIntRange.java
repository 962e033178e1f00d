package unnamed;

/**
 * Every empty range is equal to every other and hashes to -1, whatever its bounds. Step is ignored
 * by equals, hashCode and toString.
 */
public final class EmptyAwareIntRange extends bh1 {
   /**
    * Empty because first exceeds last; toString gives "1..0".
    */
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
         bh1 range = (EmptyAwareIntRange)other;
         matches = mismatch;
         if (this.i == range.i) {
            if (this.j == range.j) {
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
      return this.isEmpty() ? -1 : this.i * 31 + this.j;
   }

   @Override
   public final boolean isEmpty() {
      // A range is empty when i > j. A range with i == j holds one value.
      return this.i > this.j;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.i);
      builder.append("..");
      builder.append(this.j);
      return builder.toString();
   }
}
