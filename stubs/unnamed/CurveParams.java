package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.colorspace.Rgb: an RGB colour space given by its
 * white point, its RGB-to-XYZ matrix (column major) and its transfer curves. The curves the
 * colour conversions use are the first commit's RangeMapper: base (the opto-electronic curve) and
 * inverse (the electro-optical one), each kept inside [min, max].
 */
public final class CurveParams extends ColorSpace {
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    /** The opto-electronic transfer function, unclamped. */
    public final Transformable base;
    /** The electro-optical transfer function, unclamped. */
    public final Transformable inverse;
    public final float min;
    public final float max;
    private final Transformable oetf;
    private final Transformable eotf;

    public CurveParams(String name, float[] primaries, WhitePoint whitePoint, Transformable base, Transformable inverse,
            float min, float max, int index) {
        this(name, whitePoint, xyzMatrix(primaries, whitePoint), base, inverse, min, max, index);
    }

    CurveParams(String name, WhitePoint whitePoint, float[] transform, Transformable base, Transformable inverse,
            float min, float max, int index) {
        super(name, MODEL_RGB, index);
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.inverseTransform = ColorSpaces.inverse3x3(transform);
        this.base = base;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
        this.oetf = new RangeMapper(this, (byte) 0);
        this.eotf = new RangeMapper(this, (byte) 1);
    }

    /** This space with its matrix adapted to another white point (ColorSpaces.adapt). */
    CurveParams withTransform(float[] adapted, WhitePoint adaptedWhitePoint) {
        return new CurveParams(name, adaptedWhitePoint, adapted, base, inverse, min, max, index);
    }

    @Override
    public float[] toXyz(float[] v) {
        v[0] = (float) eotf.transform(v[0]);
        v[1] = (float) eotf.transform(v[1]);
        v[2] = (float) eotf.transform(v[2]);
        return ColorSpaces.mul3x3Float3(transform, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        ColorSpaces.mul3x3Float3(inverseTransform, v);
        v[0] = (float) oetf.transform(v[0]);
        v[1] = (float) oetf.transform(v[1]);
        v[2] = (float) oetf.transform(v[2]);
        return v;
    }

    /** The RGB-to-XYZ matrix of the primaries (xy of red, green, blue) under the white point. */
    private static float[] xyzMatrix(float[] primaries, WhitePoint whitePoint) {
        float rx = primaries[0];
        float ry = primaries[1];
        float gx = primaries[2];
        float gy = primaries[3];
        float bx = primaries[4];
        float by = primaries[5];
        float[] white = whitePoint.toArray();
        float oneRxRy = (1 - rx) / ry;
        float oneGxGy = (1 - gx) / gy;
        float oneBxBy = (1 - bx) / by;
        float oneWxWy = (1 - whitePoint.x) / whitePoint.y;
        float rxRy = rx / ry;
        float gxGy = gx / gy;
        float bxBy = bx / by;
        float wxWy = whitePoint.x / whitePoint.y;
        float byNumerator = (oneWxWy - oneRxRy) * (gxGy - rxRy) - (wxWy - rxRy) * (oneGxGy - oneRxRy);
        float byDenominator = (oneBxBy - oneRxRy) * (gxGy - rxRy) - (bxBy - rxRy) * (oneGxGy - oneRxRy);
        float bY = byNumerator / byDenominator;
        float gY = (wxWy - rxRy - bY * (bxBy - rxRy)) / (gxGy - rxRy);
        float rY = 1f - gY - bY;
        float rYRy = rY / ry;
        float gYGy = gY / gy;
        float bYBy = bY / by;
        return new float[] {
            rYRy * rx, rY, rYRy * (1f - rx - ry),
            gYGy * gx, gY, gYGy * (1f - gx - gy),
            bYBy * bx, bY, bYBy * (1f - bx - by)
        };
    }
}
