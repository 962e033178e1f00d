package unnamed;

/** Stands in for androidx.compose.ui.unit.TextUnitKt: Int.sp as the compiled getter Java calls. */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return TextUnits.sp(value);
    }
}
