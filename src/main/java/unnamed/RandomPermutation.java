/*
 * Holds a permutation with its inverse and grows it by random insertions. expandPermutation
 * inserts extraLength entries at random sorted positions and gives them the values 0 to
 * extraLength-1 in shuffled order. It raises each old non-negative value by extraLength and
 * returns a new instance seeded from this Random.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
   public final int[] permutation;
   public final int[] inversePermutation;
   public final Random random;

   public RandomPermutation(int[] permutation, Random random) {
      this.permutation = permutation;
      this.random = random;
      this.inversePermutation = new int[permutation.length];

      for (int i = 0; i < permutation.length; i++) {
         // Entries must be distinct values from 0 to length-1; a value outside that range throws
         // ArrayIndexOutOfBoundsException.
         this.inversePermutation[permutation[i]] = i;
      }
   }

   public RandomPermutation(Random random) {
      this(new int[0], random);
   }

   public RandomPermutation() {
      this(new Random());
   }

   public RandomPermutation expandPermutation(int extraLength) {
      int[] toInsert = new int[extraLength];
      int[] insertValues = new int[extraLength];

      for (int i = 0; i < extraLength; i++) {
         // Positions run from 0 to length inclusive and may repeat. With [1, 0], one insert at
         // position 1 and value 0, the result is [2, 0, 1].
         toInsert[i] = this.random.nextInt(this.permutation.length + 1);
         int insertAt = this.random.nextInt(i + 1);
         insertValues[i] = insertValues[insertAt];
         insertValues[insertAt] = i;
      }

      Arrays.sort(toInsert);
      int[] newPermutation = new int[this.permutation.length + extraLength];
      int origIndex = 0;
      int nextIndex = 0;

      for (int idx = 0; idx < this.permutation.length + extraLength; idx++) {
         if (nextIndex < extraLength && origIndex == toInsert[nextIndex]) {
            newPermutation[idx] = insertValues[nextIndex];
            nextIndex++;
         } else {
            int oldToNew = this.permutation[origIndex++];
            newPermutation[idx] = oldToNew < 0 ? oldToNew : extraLength + oldToNew;
         }
      }

      return new RandomPermutation(newPermutation, new Random(this.random.nextLong()));
   }
}
