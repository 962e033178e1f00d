/*
 * Wraps two floats packed into one long, the first in the high 32 bits and the second in the low
 * 32 bits as float bit patterns. Equality and hashing use only the packed long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    public static String format(long j) {
        // One reserved packed value prints as DpOffset.Unspecified instead of its two coordinates.
        if (j != 9205357640488583168L) {
            return Objects2.concat("(", DimensionUtils.format(Float.intBitsToFloat((int) (j >> 32))), ", ", DimensionUtils.format(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
        }
        return "DpOffset.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return format(this.packedValue);
    }
}
