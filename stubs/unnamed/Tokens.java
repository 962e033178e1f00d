package unnamed;

/** Stands in for material3's CheckboxTokens: the sizes a checkbox is drawn with (dp). */
public final class Tokens {
    /** The round state layer (ripple) behind the box. */
    public static final float stateLayerSize = 40.0f;

    private Tokens() {
    }
}
