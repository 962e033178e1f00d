package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A basic text field as SettingsContent kind 1 (its restart) calls it: the text-field core
 * (TextFieldCore.coreTextField) with value's text, enabled when the flag is 1, on as many lines as
 * the text needs.
 */
public final class TextInputs {
    private TextInputs() {
    }

    public static void basicInput(ModifierChain modifier, InputStyle style, Function1 onValueChange, ValueTransform transform, int enabled,
            KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, InputValue value, Composer composer, int changed) {
        DbOperation onChange = onValueChange::invoke;
        TextFieldCore.coreTextField(value, onChange, modifier, style, transform, null, null, null, true, Integer.MAX_VALUE, 1, keyboardOptions,
                keyboardActions, enabled != 0, null, composer, changed, 0);
    }
}
