package unnamed;

/**
 * Shared holder of small helpers (a merged class).
 */
public abstract class ChartSupport {
    /** Spacer(modifier) (Spacers.Spacer) under the name the settings cards use. */
    public static void addSpacer(Composer composer, UiModifier modifier) {
        Spacers.Spacer(composer, (ModifierChain) modifier);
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
