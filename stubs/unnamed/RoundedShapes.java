package unnamed;

/** RoundedCornerShape(radius dp) under the holder name the pet cards use (see Shapes.rounded). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
