package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces and the colour-space functions
 * around it: the spaces a colour value can name (sRGB, linear sRGB, Display P3, CIE XYZ), the
 * chromatic adaptation of a space to D50 (Bradford, PathData.BRADFORD), the packing of a colour of
 * any of them, and the conversion to ARGB through a ColorTransform (Compose's Connector).
 */
public final class ColorSpaces {
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    /** The XYZ of D50, the connection space's white point. */
    public static final float[] D50_XYZ = D50.toArray();

    private static final float[] SRGB_PRIMARIES = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};
    private static final float[] DISPLAY_P3_PRIMARIES = {0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f};

    private static final Transformable SRGB_OETF = x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : 12.92 * x;
    private static final Transformable SRGB_EOTF = x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    private static final Transformable IDENTITY = x -> x;

    public static final CurveParams Srgb = new CurveParams("sRGB IEC61966-2.1", SRGB_PRIMARIES, D65, SRGB_OETF, SRGB_EOTF, 0f, 1f, 0);
    public static final CurveParams LinearSrgb = new CurveParams("sRGB IEC61966-2.1 (Linear)", SRGB_PRIMARIES, D65, IDENTITY, IDENTITY, 0f, 1f, 1);
    public static final CurveParams DisplayP3 = new CurveParams("Display P3", DISPLAY_P3_PRIMARIES, D65, SRGB_OETF, SRGB_EOTF, 0f, 1f, 7);
    public static final ColorSpace CieXyz = new ColorSpace("Generic XYZ", ColorSpace.MODEL_XYZ, 14) {
        @Override
        public float[] toXyz(float[] v) {
            return v;
        }

        @Override
        public float[] fromXyz(float[] v) {
            return v;
        }
    };

    private ColorSpaces() {
    }

    /** The space that a colour value's id names. */
    public static ColorSpace byId(int id) {
        switch (id) {
            case 0:
                return Srgb;
            case 1:
                return LinearSrgb;
            case 7:
                return DisplayP3;
            case 14:
                return CieXyz;
            default:
                throw new IllegalArgumentException("Colour space " + id + " is not one of the spaces this app uses");
        }
    }

    /** An RGB space with its matrix adapted to D50; other spaces as they are (ColorSpace.adapt). */
    public static ColorSpace adaptToD50(ColorSpace space) {
        if (!(space instanceof CurveParams)) {
            return space;
        }
        CurveParams rgb = (CurveParams) space;
        if (rgb.whitePoint.equals(D50)) {
            return rgb;
        }
        float[] adaptation = chromaticAdaptation(PathData.BRADFORD.values, rgb.whitePoint.toArray(), D50_XYZ);
        return rgb.withTransform(mul3x3(adaptation, rgb.transform), D50);
    }

    /** The ARGB of a colour of any of these spaces (Color.toArgb): converted to sRGB. */
    public static int toArgb(long color) {
        if (color == ChartColor.Unspecified) {
            return 0;
        }
        ColorSpace source = byId(ChartColor.colorSpaceId(color));
        long srgb = new ColorTransform(source, Srgb, 0).transform(color);
        return (int) (srgb >>> 32);
    }

    /** The colour value of components r, g, b and alpha in space (Color(r, g, b, a, space)). */
    public static long pack(float r, float g, float b, float alpha, ColorSpace space) {
        if (space.index == 0) {
            int argb = (Math.round(clamp01(alpha) * 255f) << 24) | (Math.round(clamp01(r) * 255f) << 16)
                    | (Math.round(clamp01(g) * 255f) << 8) | Math.round(clamp01(b) * 255f);
            return (long) argb << 32;
        }
        long red = toHalf(r) & 0xffffL;
        long green = toHalf(g) & 0xffffL;
        long blue = toHalf(b) & 0xffffL;
        long a = (long) Math.round(clamp01(alpha) * 1023f) & 0x3ffL;
        return (red << 48) | (green << 32) | (blue << 16) | (a << 6) | (space.index & 0x3fL);
    }

    /** A component of a colour value in its own space: 0 red, 1 green, 2 blue. */
    public static float component(long color, int which) {
        if (ChartColor.colorSpaceId(color) == 0) {
            return ((color >>> (48 - 8 * which)) & 0xffL) / 255f;
        }
        return fromHalf((short) ((color >>> (48 - 16 * which)) & 0xffffL));
    }

    static float[] mul3x3Float3(float[] m, float[] v) {
        float v0 = v[0];
        float v1 = v[1];
        float v2 = v[2];
        v[0] = m[0] * v0 + m[3] * v1 + m[6] * v2;
        v[1] = m[1] * v0 + m[4] * v1 + m[7] * v2;
        v[2] = m[2] * v0 + m[5] * v1 + m[8] * v2;
        return v;
    }

    static float[] mul3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                r[column * 3 + row] = lhs[row] * rhs[column * 3] + lhs[3 + row] * rhs[column * 3 + 1]
                        + lhs[6 + row] * rhs[column * 3 + 2];
            }
        }
        return r;
    }

    static float[] inverse3x3(float[] m) {
        float a = m[0];
        float b = m[3];
        float c = m[6];
        float d = m[1];
        float e = m[4];
        float f = m[7];
        float g = m[2];
        float h = m[5];
        float i = m[8];
        float xa = e * i - f * h;
        float xb = f * g - d * i;
        float xc = d * h - e * g;
        float det = a * xa + b * xb + c * xc;
        return new float[] {
            xa / det, xb / det, xc / det,
            (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
            (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det
        };
    }

    /** The von Kries adaptation from one white point (XYZ) to another through a cone-space matrix. */
    static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] srcLms = mul3x3Float3(matrix, srcWhitePoint.clone());
        float[] dstLms = mul3x3Float3(matrix, dstWhitePoint.clone());
        float[] lms = {
            dstLms[0] / srcLms[0], 0f, 0f,
            0f, dstLms[1] / srcLms[1], 0f,
            0f, 0f, dstLms[2] / srcLms[2]
        };
        return mul3x3(inverse3x3(matrix), mul3x3(lms, matrix));
    }

    private static float clamp01(float value) {
        return value < 0f ? 0f : value > 1f ? 1f : value;
    }

    private static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xff) - 127 + 15;
        int mantissa = bits & 0x7fffff;
        if (exponent <= 0) {
            return (short) sign;
        }
        if (exponent >= 31) {
            return (short) (sign | 0x7c00);
        }
        return (short) (sign | (exponent << 10) | (mantissa >> 13));
    }

    private static float fromHalf(short half) {
        int h = half & 0xffff;
        int sign = (h & 0x8000) << 16;
        int exponent = (h >>> 10) & 0x1f;
        int mantissa = h & 0x3ff;
        if (exponent == 0) {
            return Float.intBitsToFloat(sign) + (mantissa / 1024f) * (float) Math.pow(2, -14) * (sign != 0 ? -1 : 1);
        }
        if (exponent == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mantissa << 13));
        }
        return Float.intBitsToFloat(sign | ((exponent - 15 + 127) << 23) | (mantissa << 13));
    }
}
