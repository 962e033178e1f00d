/*
 * Packs two floats into one long, with density in the high 32 bits and fontScale in the low 32,
 * and prints them back. The mask keeps fontScale's sign bit from spreading into the high half.
 * NONE packs two NaNs.
 */
package unnamed;

public abstract class InlineDensity {
   public static final int ZERO;
   public static final long NONE;

   public static long packDensity(float density, float fontScale) {
      return (long) Float.floatToRawIntBits(density) << 32 | 4294967295L & (long) Float.floatToRawIntBits(fontScale);
   }

   public static String toDisplayString(long value) {
      float density = Float.intBitsToFloat((int) (value >> 32));
      float fontScale = Float.intBitsToFloat((int) (value & 4294967295L));
      return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
   }

   static {
      ZERO = 0;
      NONE = packDensity(Float.NaN, Float.NaN);
   }
}
