/*
 * Walks a SimpleArrayMap by index and hands back itself as the Map.Entry for the current position,
 * so every Map.Entry method reads the map at index when called rather than holding a copy. next
 * advances index and marks the entry valid. remove deletes that slot, steps index and lastIndex
 * back by one and marks the entry invalid. An entry kept past the following next call therefore
 * shows the new position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.collection.SimpleArrayMap;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public boolean entryValid;
   /**
    * Starts at -1 so that the first next() moves to slot 0.
    */
   public int index;
   public int lastIndex;
   public final SimpleArrayMap map;

   public MapEntryIterator(SimpleArrayMap map) {
      this.map = map;
      // The bounds are fixed at construction. For size 3, lastIndex is 2 and next() yields indices
      // 0, 1, 2. For an empty map, lastIndex is -1, so hasNext is false at once.
      this.lastIndex = map.size() - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      // Entry methods called before the first next() or after remove() report through Throwers.illegalState
      // instead of reading the map.
      if (this.entryValid) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object key = entry.getKey();
            SimpleArrayMap entries = this.map;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null
            // key or value can still match.
            if (Intrinsics.areEqual(key, entries.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), entries.valueAt(this.index))) {
               return true;
            }
         }

         return false;
      } else {
         Throwers.illegalState("This container does not support retaining Map.Entry objects");
         return false;
      }
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.map.keyAt(this.index);
      } else {
         Throwers.illegalState("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.map.valueAt(this.index);
      } else {
         Throwers.illegalState("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      boolean more;
      if (this.index < this.lastIndex) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   @Override
   public final int hashCode() {
      if (this.entryValid) {
         SimpleArrayMap entries = this.map;
         Object item = entries.keyAt(this.index);
         int valueHash = 0;
         int keyHash;
         if (item == null) {
            keyHash = 0;
         } else {
            keyHash = item.hashCode();
         }

         item = entries.valueAt(this.index);
         if (item != null) {
            valueHash = item.hashCode();
         }

         // Null keys and values count as 0, so an entry with both null hashes to 0; this is the
         // usual Map.Entry hash rule.
         return keyHash ^ valueHash;
      } else {
         Throwers.illegalState("This container does not support retaining Map.Entry objects");
         return 0;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.entryValid = true;
         // The iterator itself is the entry; no new object is created per element.
         return this;
      } else {
         Throwers.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.entryValid) {
         this.map.removeAt(this.index);
         // removeAt shifts later entries down one slot. For size 3 with index 1, removal leaves
         // index 0 and lastIndex 1, so the next call to next lands on slot 1, which now holds the
         // former third entry.
         --this.index;
         --this.lastIndex;
         // Cleared so that a second remove() without a next() in between goes to Throwers.illegalState.
         this.entryValid = false;
      } else {
         Throwers.illegalState();
      }
   }

   @Override
   public final Object setValue(Object value) {
      if (this.entryValid) {
         // Returns the previous value that SimpleArrayMap.setValueAt gives back.
         return this.map.setValueAt(this.index, value);
      } else {
         Throwers.illegalState("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getKey());
      builder.append("=");
      builder.append(this.getValue());
      return builder.toString();
   }
}
