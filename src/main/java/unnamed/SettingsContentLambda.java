package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Pieces of the home and settings screens around a Boolean state, picked by kind: 0 the info
 * dialog's "OK" button, which closes it; 5 and 6 the Devices and Pets headers' switch between a
 * two-column grid and a list ("List" while the grid shows, "Grid" while the list does).
 */
public final class SettingsContentLambda implements BinaryFunction, ContentSlot {
    /** TextButton's defaults mask with onClick and content given. */
    private static final int BUTTON_DEFAULTS = 126;
    /** Text's defaults mask with only the text given. */
    private static final int TEXT_DEFAULTS = 262142;

    public final MutableState state;
    public final byte kind;

    public SettingsContentLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kind 0: the dialog button, (Composer, changed). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            textButton("OK", () -> {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kinds 5 and 6: a section header's trailing switch, (scope, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean grid = (Boolean) state.getValue();
            textButton(grid ? "List" : "Grid", () -> {
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void textButton(String label, ClickCallback onClick, Composer composer) {
        Function3 content = (rowScope, buttonComposer, buttonChanged) -> {
            TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) buttonComposer, 0, 0,
                    TEXT_DEFAULTS);
            return Unit.INSTANCE;
        };
        Buttons.button(onClick, null, true, null, null, null, content, composer, 0, BUTTON_DEFAULTS);
    }
}
