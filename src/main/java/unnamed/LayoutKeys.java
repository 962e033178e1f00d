package unnamed;

/** The node setters and alignments as SwitchComposeLambda names them. */
public final class LayoutKeys {
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(ComposeTheme.setMeasurePolicy);
    public static final NodeUpdater SET_LOCALS = new NodeUpdater(ComposeTheme.setLocalMap);
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater(ComposeTheme.setCompositeKeyHash);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(ComposeTheme.setModifier);

    /** A Box's content alignment: top start. */
    public static final Alignment BOX_ALIGNMENT = Alignment.TopStart;
    /** Rows centre their children vertically. */
    public static final VerticalAlignment ROW_ALIGNMENT = VerticalAlignment.CenterVertically;
    /** The lights settings and sleep schedule columns start-align their children. */
    public static final HorizontalAlignment SETTINGS_COLUMN_ALIGNMENT = HorizontalAlignment.Start;
    public static final HorizontalAlignment SCHEDULE_COLUMN_ALIGNMENT = HorizontalAlignment.Start;

    private LayoutKeys() {
    }
}
