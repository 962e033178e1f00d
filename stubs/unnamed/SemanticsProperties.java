package unnamed;

import kotlin.Unit;

/**
 * Stands in for Compose UI's SemanticsProperties keys and SemanticsPropertiesKt setters that the
 * window semantics blocks use: a dialog's and a popup's marker. Neither may be merged into a
 * parent (a dialog or popup is never the child of a clickable or focusable node).
 */
public final class SemanticsProperties {
    public static final SemanticsKey IsDialog = new SemanticsKey("IsDialog", true, (parent, child) -> {
        throw new IllegalStateException("IsDialog can't be merged: a dialog isn't a child of a clickable or focusable node");
    });
    public static final SemanticsKey IsPopup = new SemanticsKey("IsPopup", true, (parent, child) -> {
        throw new IllegalStateException("IsPopup can't be merged: a popup isn't a child of a clickable or focusable node");
    });

    private SemanticsProperties() {
    }

    /** Marks the node as a dialog's content. */
    public static void dialog(SemanticsConfig receiver) {
        receiver.set(IsDialog, Unit.INSTANCE);
    }
}
