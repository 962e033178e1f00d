package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace: a colour space that converts
 * its colours to and from CIE XYZ. The caller reads the colour model through the field named id
 * (ColorModel.Rgb is 3L << 32, Xyz is 3L << 32 | 1); index is the space's place in ColorSpaces,
 * which a colour value carries in its low six bits.
 */
public abstract class ColorSpace {
    public static final long MODEL_RGB = 12884901888L;
    public static final long MODEL_XYZ = 12884901889L;

    public final String name;
    /** The colour model (ColorModel, packed). */
    public final long id;
    /** The id that colour values of this space carry. */
    public final int index;

    protected ColorSpace(String name, long model, int index) {
        this.name = name;
        this.id = model;
        this.index = index;
    }

    /** The XYZ of a colour of this space, in place of v (three components). */
    public abstract float[] toXyz(float[] v);

    /** The colour of this space of an XYZ value, in place of v. */
    public abstract float[] fromXyz(float[] v);

    /** X and Y of a colour, packed as two float bit patterns (X high). */
    public long toXyzPacked(float r, float g, float b) {
        float[] xyz = toXyz(new float[] {r, g, b});
        return ((long) Float.floatToRawIntBits(xyz[0]) << 32) | (Float.floatToRawIntBits(xyz[1]) & 0xffffffffL);
    }

    /** Z of a colour. */
    public float toXyzZ(float r, float g, float b) {
        return toXyz(new float[] {r, g, b})[2];
    }

    /** The colour value in target of an XYZ colour of this space's white point (xyzaToColor). */
    public long fromXyz(float x, float y, float z, float alpha, ColorSpace target) {
        float[] v = fromXyz(new float[] {x, y, z});
        return ColorSpaces.pack(v[0], v[1], v[2], alpha, target);
    }

    @Override
    public String toString() {
        return name + " (id=" + index + ")";
    }
}
