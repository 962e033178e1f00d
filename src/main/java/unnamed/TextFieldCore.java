package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The core of foundation's BasicTextField as the app's text fields call it, joined to the
 * text-field stand-in (TextFields): an EditText showing value's text; what the user types comes
 * back through onValueChange as a TextValue. The holder also keeps clickable as the sign-in screens
 * call it through this name.
 */
public final class TextFieldCore {
    private TextFieldCore() {
    }

    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static void coreTextField(TextValue value, DbOperation onValueChange, ModifierChain modifier, TextStyleSpec textStyle,
            TextTransform visualTransformation, DbOperation onTextLayout, InteractionState interactionState, Object cursorBrush,
            boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions, KeyboardActionSet keyboardActions, boolean enabled,
            RememberedLambda decorationBox, Composer composer, int changed, int changed1) {
        DbOperation onText = text -> onValueChange.perform(TextValue.copyWithText(value, (String) text));
        // Defaults: the label, placeholder, transformation, shape and colours; the style too when none is given.
        int defaults = 64 | 128 | 16384 | 2097152 | 4194304 | (textStyle == null ? 32 : 0) | (imeOptions == null ? 32768 : 0);
        TextFields.outlinedTextField(value.text, onText, modifier, !enabled, textStyle != null ? textStyle.style : null, null, null, null,
                imeOptions != null ? imeOptions.keyboard : null, keyboardActions, imeOptions != null && imeOptions.singleLine, maxLines,
                minLines, null, null, composer, changed, changed1, defaults);
    }
}
