/*
 * Path segment holding a relative vertical offset dy. Equality uses Float.compare, so NaN equals
 * NaN and 0.0f differs from -0.0f, which matches Float.hashCode.
 */
package unnamed;

public class RelativeVerticalTo extends SegmentOp {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeVerticalTo)) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeVerticalTo) object).dy) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    public String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ')';
    }
}
