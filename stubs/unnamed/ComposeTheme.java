package unnamed;

/**
 * Stands in for the constants of Compose UI that the emitted layout nodes use: the node setters
 * (ComposeUiNode.Companion's SetMeasurePolicy and the rest) and the alignments of
 * androidx.compose.ui.Alignment.Companion, each also under the other names the screens read,
 * and the key of a coroutine context's Job.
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

    // The node setters under the other names the screens give them.
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter setLayoutPolicy = setMeasurePolicy;
    public static final NodeSetter policyKey = setMeasurePolicy;
    /**
     * LocalColor, LocalTextColor, LocalSeed and LocalModifier are not composition locals in this
     * stub: each is the same object as one of the node setters above, so passing one to consume
     * gives no provided value.
     */
    public static final NodeSetter LocalColor = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter scopeKey = setLocalMap;
    public static final NodeSetter LocalTextColor = setLocalMap;
    public static final NodeSetter SET_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter hashKey = setCompositeKeyHash;
    public static final NodeSetter LocalSeed = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter modifierKey = setModifier;
    public static final NodeSetter LocalModifier = setModifier;

    // The alignments under their other names.
    public static final VerticalAlignment TOP = top;
    public static final VerticalAlignment ROW_TOP = top;
    public static final VerticalAlignment alignTop = top;
    public static final VerticalAlignment topAlign = top;
    public static final VerticalAlignment verticalTop = top;
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final VerticalAlignment centerVertical = centerVertically;
    public static final VerticalAlignment verticalCenter = centerVertically;
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment startAlign = start;
    public static final HorizontalAlignment horizontalStart = start;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final Alignment TOP_START = topStart;
    public static final Alignment topStartAlign = topStart;
    public static final Alignment TOP_END = new Alignment(1f, -1f);
    public static final Alignment centerStart = new Alignment(-1f, 0f);

    /** The key of a coroutine context's Job (kotlinx.coroutines.Job.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;
    public static final kotlin.coroutines.CoroutineContext.Key jobKey = JOB_KEY;

    private ComposeTheme() {
    }
}
