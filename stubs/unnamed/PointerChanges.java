package unnamed;

/** Stands in for the change functions of androidx.compose.ui.input.pointer that Java reaches as statics. */
public final class PointerChanges {
    private PointerChanges() {
    }

    /** The pointer went up in this event, used or not (changedToUpIgnoreConsumed). */
    public static boolean isReleased(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }
}
