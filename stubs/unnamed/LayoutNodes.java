package unnamed;

/** Stands in for the node setters and alignments (ComposeTheme's) under the names the robot's history header reads. */
public interface LayoutNodes {
    NodeSetter setMeasurePolicy = ComposeTheme.setMeasurePolicy;
    NodeSetter setLocals = ComposeTheme.setLocalMap;
    NodeSetter setKeyHash = ComposeTheme.setCompositeKeyHash;
    NodeSetter setModifier = ComposeTheme.setModifier;
    /** The header row's children are centred across it. */
    CrossAlignment rowAlignment = VerticalAlignment.CenterVertically;
    HorizontalAlignment columnAlignment = ComposeTheme.start;
}
