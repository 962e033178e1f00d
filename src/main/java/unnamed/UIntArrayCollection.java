/*
 * Read-only Collection view over an int array whose slots hold unsigned ints as raw bits, and
 * every mutator throws UnsupportedOperationException. Membership tests turn a UInt into its int
 * bits through UnsignedInts.bitsOf and scan the array linearly. Size, emptiness, iteration and
 * toArray read the array directly, with no copy at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UIntArrayCollection implements Collection, KMappedMarker {
   public final int[] storage;

   public UIntArrayCollection(int[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Only UInt elements can match. Any other type, null included, gives false without searching the
    * array.
    */
   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (element instanceof UInt) {
         // ArraysKt.contains scans the whole array, so a lookup costs time in proportion to its
         // length.
         found = ArraysKt.contains(this.storage, UnsignedInts.bitsOf(element));
      } else {
         found = false;
      }

      return found;
   }

   /**
    * An empty argument gives true. Otherwise the first non-UInt or absent element stops the scan
    * with false.
    */
   @Override
   public final boolean containsAll(Collection elements) {
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            // Each element scans the array again, so n elements against m slots cost up to n * m
            // comparisons.
            if (!(element instanceof UInt) || !ArraysKt.contains(this.storage, UnsignedInts.bitsOf(element))) {
               return false;
            }
         }
      }

      return true;
   }

   // Compares the backing arrays by reference.
   @Override
   public final boolean equals(Object other) {
      return other instanceof UIntArrayCollection && this.storage.equals(((UIntArrayCollection)other).storage);
   }

   @Override
   public final int hashCode() {
      // The hash depends on the array contents, so writing to the array after the collection is
      // placed in a hash-based set changes its hash.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.storage.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new UIntArrayIterator(this.storage);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      // Each int slot is one element, so the element count equals the array length.
      return this.storage.length;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Storage {1, 2} prints as UIntArray(storage=[1, 2]). Slots with the top bit set print as
      // negative, because Arrays.toString reads them as signed ints.
      builder.append("UIntArray(storage=");
      builder.append(Arrays.toString(this.storage));
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final Object[] toArray() {
      // Converts by way of this collection's own size and iterator, through the Kotlin runtime
      // helper.
      return CollectionToArray.toArray(this);
   }
}
