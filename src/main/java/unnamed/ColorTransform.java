/*
 * Converts a packed color through XYZ between color spaces, with an optional per-channel
 * white-point scale. The three-argument constructor prepares the spaces with toConnectionSpace and
 * the scale with scaleFor. transform then reads r, g, b and alpha, takes XYZ from
 * destinationSpace, scales it and asks connectionSpace to build the result.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace sourceSpace;
    public final ColorSpace destinationSpace;
    public final ColorSpace connectionSpace;
    public final float[] scale;

    public ColorTransform( ColorSpace source,  ColorSpace destination,  int renderIntent) {
        // Arguments land in this order: destination becomes sourceSpace, the prepared source
        // becomes destinationSpace, and the prepared destination becomes connectionSpace.
        this(destination, toConnectionSpace(source), toConnectionSpace(destination), scaleFor(source, destination, renderIntent));
    }

    public ColorTransform( ColorSpace sourceSpace,  ColorSpace destinationSpace,  ColorSpace connectionSpace,  float[] scale) {
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.connectionSpace = connectionSpace;
        this.scale = scale;
    }

    private static ColorSpace toConnectionSpace( ColorSpace space) {
        // Spaces whose id passes isSpace with this constant are adapted to D50; any other space is
        // used as given.
        if (ColorSpaceUtils.isSpace(space.id, 12884901888L)) {
            return ColorSpaces.adaptToD50(space);
        }
        return space;
    }

    private static float[] scaleFor( ColorSpace source,  ColorSpace destination,  int renderIntent) {
        // Only render intent 3 can yield a scale, and only when exactly one of the two spaces
        // passes the id test; otherwise null means no scaling.
        if (renderIntent != 3) {
            return null;
        }
        boolean sourceLinear = ColorSpaceUtils.isSpace(source.id, 12884901888L);
        boolean destLinear = ColorSpaceUtils.isSpace(destination.id, 12884901888L);
        if (sourceLinear && destLinear) {
            return null;
        }
        if (sourceLinear || destLinear) {
            ColorSpace linearSpace = sourceLinear ? source : destination;
            CurveParams rgbSpace = (CurveParams) linearSpace;

            float[] referenceWhitePoint = ColorSpaces.D50_XYZ;
            float[] sourceWhitePoint = sourceLinear ? rgbSpace.whitePoint.toArray() : referenceWhitePoint;
            float[] destinationWhitePoint = destLinear ? rgbSpace.whitePoint.toArray() : referenceWhitePoint;

            // Each factor is source white divided by destination white, with D50 standing in for
            // the side that does not pass. A white point equal to D50 gives factors of 1.
            return new float[]{
                    sourceWhitePoint[0] / destinationWhitePoint[0],
                    sourceWhitePoint[1] / destinationWhitePoint[1],
                    sourceWhitePoint[2] / destinationWhitePoint[2]
            };
        }
        return null;
    }

    public long transform(long color) {
        float r = ChartColor.red(color);
        float g = ChartColor.green(color);
        float b = ChartColor.blue(color);
        float alpha = ChartColor.alpha(color);

        long pcsColor = destinationSpace.toXyzPacked(r, g, b);

        // X sits in the high 32 bits of the packed value and Y in the low 32 bits, both as float
        // bits; Z comes from a separate call.
        float X = Float.intBitsToFloat((int) (pcsColor >> 32));
        float Y = Float.intBitsToFloat((int) (pcsColor & 0xFFFFFFFF));
        float Z = destinationSpace.toXyzZ(r, g, b);

        if (scale != null) {
            X *= scale[0];
            Y *= scale[1];
            Z *= scale[2];
        }

        return connectionSpace.fromXyz(X, Y, Z, alpha, sourceSpace);
    }

}
