package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button of the robot screens that only closes its dialog: "Cancel" for the night light
 * (11), robot notes (10) and sleep schedule (12) dialogs, "Close" for the sleep mode dialog (13),
 * which has no other button.
 */
public final class DismissButtonLambda implements BinaryFunction {
    private final ClickCallback onDismiss;
    private final byte kind;

    public DismissButtonLambda(ClickCallback onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            textButton(kind == 13 ? "Close" : "Cancel", onDismiss, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A dialog's text button: label in the button's colours, running onClick while enabled. */
    static void textButton(String label, Function0 onClick, boolean enabled, Composer composer) {
        Buttons.button(onClick, null, enabled, null, null, null, (scope, content, flags) -> {
            TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) content, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        }, composer, 0, 2 | 8 | 16 | 64);
    }
}
