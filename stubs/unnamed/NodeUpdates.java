package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the node updater and unit helpers that ComposeUiHelpers reaches under this name:
 * Updater.set / Updater.init (as TextUnits has them), Int.sp and IntSize.toSize.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Updater.set: gives value to the node being emitted through setter. */
    public static void set(Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    /** Updater.init: a node new in this pass gets set up once. */
    public static void markUpdated(Composer composer) {
        TextUnits.initNode(composer);
    }

    /** value.sp: a text size in sp. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    /** IntSize.toSize(): the packed int width and height as packed float bits. */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
