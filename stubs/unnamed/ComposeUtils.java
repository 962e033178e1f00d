package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose functions that the switch and settings rows reach as statics under this
 * name: Updater.set and Updater.init of the node being emitted, sp and SwitchDefaults.colors. Each
 * is the stand-in's function of that work (TextUnits, SwitchComposable).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    public static void updateKeyHash(Composer composer) {
        TextUnits.initNode(composer);
    }

    /** The info icon (IconCache's placeholder circle). */
    public static VectorIcon infoIcon() {
        return IconCache.appVersionIcon();
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static SwitchColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor,
            long uncheckedTrackColor, long uncheckedBorderColor, long uncheckedIconColor, long disabledCheckedThumbColor,
            Composer composer, int defaults) {
        return SwitchComposable.switchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor,
                uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, composer, defaults);
    }
}
