/*
 * An immutable segment holding three pairs of float offsets, which passes 2 to the SegmentOp
 * constructor. equals, hashCode and toString give it value semantics over all six fields, so two
 * instances with the same numbers are interchangeable as keys.
 */
package unnamed;

public class RelativeCurveTo extends SegmentOp {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, unlike ==.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeCurveTo.dy2) != 0 || Float.compare(this.dx3, relativeCurveTo.dx3) != 0 || Float.compare(this.dy3, relativeCurveTo.dy3) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through Objects2.hashCombine, seeded with dx1's
        // hash times 31 and finished by adding dy3's hash. Float.hashCode uses the same bits
        // Float.compare distinguishes.
        return Float.hashCode(this.dy3) + Objects2.hashCombine(this.dx3, Objects2.hashCombine(this.dy2, Objects2.hashCombine(this.dx2, Objects2.hashCombine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return Objects2.concat("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=") + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }
}
