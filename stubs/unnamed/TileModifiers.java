package unnamed;

/** The robot control tiles' modifier: each of a row's two tiles takes an equal share (weight 1). */
public final class TileModifiers {
    private TileModifiers() {
    }

    public static ComposeModifier tileModifier() {
        return new WeightModifier(1f, true);
    }
}
