package unnamed;

/**
 * Shared holder of small helpers (a merged class).
 */
public abstract class ChartSupport {
    /** A spacer of the modifier's size, as the robot's history spaces its rows. */
    public static void addSpacer(Composer composer, UiModifier modifier) {
        spacer(composer, modifier);
    }

    /**
     * The range a period card shows, between arrows that page it: "\u2039" to older periods while
     * canGoBack, "\u203a" to newer ones while canGoForward (greyed out otherwise). Without arrows
     * (the all-time period) only the range shows.
     */
    public static void toggleChip(String range, boolean canGoBack, boolean canGoForward, ClickCallback onBack, ClickCallback onForward, boolean arrows,
            Composer composer, int changed, int defaults) {
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.start, ComposeTheme.centerVertically, composer, 0),
                Paddings.paddingSymmetric(Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), 0.0f, 8.0f), null, null, () -> {
                    composer.startReplaceGroup(arrows ? 1643790936 : 1643790937);
                    if (arrows) {
                        pageArrow("\u2039", canGoBack, onBack, composer);
                    }
                    TextRenderer.text(range, Modifiers.weight(Modifier.INSTANCE, 1.0f), ChartColors.textColor(), TextUnits.sp(14), null, 0L, new TextAlignment(3),
                            0L, 0, false, 0, 0, null, composer, 0, 0, 261096);
                    if (arrows) {
                        pageArrow("\u203a", canGoForward, onForward, composer);
                    }
                    composer.end(false);
                });
    }

    private static void pageArrow(String arrow, boolean enabled, ClickCallback onClick, Composer composer) {
        TextRenderer.text(arrow, Clickables.clickable(Paddings.paddingSymmetric(Modifier.INSTANCE, 12.0f, 0.0f), enabled, null, onClick, 14),
                enabled ? ChartColors.accent : ChartColors.offColor(), TextUnits.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
    }

    /** Updater.set for the node being emitted (TextUnits.set). */
    public static void updateNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    /** Updater.init for the node being emitted (TextUnits.initNode). */
    public static void finishNodeSetup(Composer composer) {
        TextUnits.initNode(composer);
    }

    /** Spacer(modifier) (Spacers.Spacer). */
    public static void verticalGap(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
    }

    /** TextRange(start, end) (see TextRanges). */
    public static long range(int start, int end) {
        return TextRanges.pack(start, end);
    }

    /** value.sp (TextUnits.sp). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** How many rows the connection's last INSERT, UPDATE or DELETE changed (Room's getTotalChangedRows). */
    public static int countRows(WorkSpecDao dao) {
        DatabaseConnection statement = dao.compileStatement("SELECT changes()");
        try {
            return (int) statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }
}
