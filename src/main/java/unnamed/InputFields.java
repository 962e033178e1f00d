/*
 * Forwards each argument unchanged, in the same order, to TextFields.outlinedTextField, so both
 * entry points reach one composable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** material3's OutlinedTextField as the sign-in screens call it (see TextFields.outlinedTextField). */
public final class InputFields {
    /**
     * Holds only a static method, so it is never instantiated.
     */
    private InputFields() {
    }

    public static void textField(String value, DbOperation onValueChange, ModifierChain modifier, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, PasswordMask visualTransformation, KeyboardConfig keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, FieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        // changed, changed1 and defaults pass through as they are, so the callee reads the same
        // change and default bits the caller built.
        TextFields.outlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults);
    }
}
