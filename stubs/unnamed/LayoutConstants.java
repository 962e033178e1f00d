package unnamed;

/** Stands in for the node setters and alignments (ComposeTheme's) under the names the home and settings screens read. */
public interface LayoutConstants {
    NodeSetter SET_MEASURE_POLICY = ComposeTheme.setMeasurePolicy;
    NodeSetter SET_LOCAL_MAP = ComposeTheme.setLocalMap;
    NodeSetter SET_COMPOSITE_KEY_HASH = ComposeTheme.setCompositeKeyHash;
    NodeSetter SET_MODIFIER = ComposeTheme.setModifier;
    VerticalAlignment TOP = ComposeTheme.top;
    VerticalAlignment CENTER_VERTICALLY = ComposeTheme.centerVertically;
    HorizontalAlignment START = ComposeTheme.start;
    HorizontalAlignment CENTER_HORIZONTALLY = ComposeTheme.centerHorizontally;
    Alignment TOP_START = ComposeTheme.topStart;
}
