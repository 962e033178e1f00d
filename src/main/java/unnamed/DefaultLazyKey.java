/*
 * Wraps an int index as a Parcelable key whose equality and hash depend only on that index.
 * writeToParcel writes the one int and CREATOR reads it back, so a parceled key comes back equal
 * to the original. toString frames the index through Objects2.wrap.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
   public static final Creator<DefaultLazyKey> CREATOR = new Creator<DefaultLazyKey>() {
      @Override
      public DefaultLazyKey createFromParcel(Parcel in) {
         // Reads exactly the single int that writeToParcel writes, so both sides must keep the
         // same layout.
         return new DefaultLazyKey(in.readInt());
      }

      @Override
      public DefaultLazyKey[] newArray(int size) {
         return new DefaultLazyKey[size];
      }
   };
   public final int index;

   public DefaultLazyKey(int index) {
      this.index = index;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultLazyKey)) {
         return false;
      } else {
         DefaultLazyKey otherKey = (DefaultLazyKey) other;
         return this.index == otherKey.index;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      return Objects2.wrap(this.index, "DefaultLazyKey(index=", ")");
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.index);
   }
}
