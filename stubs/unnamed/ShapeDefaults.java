package unnamed;

/** The shape of the pet screens' chips: RoundedCornerShape(50), a pill. */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static Shape rounded() {
        return Shapes.pill();
    }
}
