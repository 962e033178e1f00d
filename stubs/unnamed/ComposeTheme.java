package unnamed;

/**
 * Stands in for the constants of Compose UI that the emitted layout nodes use: the node setters
 * (ComposeUiNode.Companion's SetMeasurePolicy and the rest) and the alignments of
 * androidx.compose.ui.Alignment.Companion.
 */
public final class ComposeTheme {
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY, "SetMeasurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter(NodeSetter.LOCALS, "SetResolvedCompositionLocals");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(NodeSetter.KEY_HASH, "SetCompositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER, "SetModifier");

    public static final VerticalAlignment top = VerticalAlignment.Top;
    public static final VerticalAlignment centerVertically = VerticalAlignment.CenterVertically;
    public static final HorizontalAlignment start = HorizontalAlignment.Start;
    public static final HorizontalAlignment centerHorizontally = HorizontalAlignment.CenterHorizontally;
    public static final Alignment topStart = Alignment.TopStart;
    public static final Alignment center = Alignment.Center;

    private ComposeTheme() {
    }
}
