package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kind 0 clamps the mapped value to the curve's range, but other kinds clamp the input, so the
 * inverse's output is unclamped.
 */
public final class RangeMapper implements Transformable {
    public final byte kind;
    public final CurveParams curve;

    public RangeMapper(CurveParams curve, byte kind) {
        this.kind = kind;
        this.curve = curve;
    }

    // Kind 0 clamps the mapped value; any other kind clamps the input before the inverse mapping.
    @Override // unnamed.Transformable
    public final double transform(double value) {
        switch (this.kind) {
            case 0:
                CurveParams base = this.curve;
                return RangesKt.coerceIn(base.base.transform(value), base.min, base.max);
            default:
                CurveParams clamped = this.curve;
                // Clamping first keeps the inverse's input inside [min, max]; for example, with
                // min 0 and max 1, an input of 1.5 is mapped as 1.
                return clamped.inverse.transform(RangesKt.coerceIn(value, clamped.min, clamped.max));
        }
    }
}
