/*
 * Immutable range from start to end with a right-to-left flag, compared by value on all three
 * fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    /**
     * z stays false on any mismatch and becomes true only for the same object or when start, end
     * and isRtl all match.
     */
    public boolean equals(Object object) {
        boolean z = false;
        if(this == object) {
            z = true;
        } else {
            if(!(object instanceof BidiRun)) {
                return z;
            }

            if(this.start != ((BidiRun)object).start) {
                return z;
            }
            if(this.end != ((BidiRun)object).end) {
                return z;
            }
            if(this.isRtl != ((BidiRun)object).isRtl) {
                return z;
            }

            z = true;
        }
        return z;
    }

    /**
     * Mixes start, end and isRtl, so runs that are equal under equals hash alike.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isRtl) + (Objects2.hashCombine(this.end, Integer.hashCode(this.start) * 0x1F, 0x1F));
    }

    public String toString() {
        return Objects2.builderOf("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=").append(this.isRtl).append(")").toString();
    }
}
