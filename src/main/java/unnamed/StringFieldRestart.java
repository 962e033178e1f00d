/*
 * Holds the arguments of one CollectionUtils.stringTextField call. When invoked with a composer,
 * it calls stringTextField again with those same values and its own saved flags. The second invoke
 * argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CollectionUtils.stringTextField again with the arguments of its last pass. */
public final class StringFieldRestart implements Function2 {
    /**
     * Every field is final and set only in the constructor, so each rerun passes exactly the
     * inputs the first call received.
     */
    private final String value;
    private final DbOperation onValueChange;
    private final ModifierChain modifier;
    private final boolean enabled;
    private final TextStyleSpec textStyle;
    private final KeyboardConfig keyboardOptions;
    private final KeyboardActionSet keyboardActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final VisualTextTransform visualTransformation;
    private final DbOperation onTextLayout;
    private final InteractionState interactionState;
    private final SolidBrush cursorBrush;
    private final RememberedLambda decorationBox;
    /**
     * These are the changed flags of the original call. They are reused on every rerun instead of
     * being recomputed from the composer.
     */
    private final int changedFlags;

    public StringFieldRestart(String value, DbOperation onValueChange, ModifierChain modifier, boolean enabled, TextStyleSpec textStyle,
            KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTextTransform visualTransformation, DbOperation onTextLayout, InteractionState interactionState, SolidBrush cursorBrush,
            RememberedLambda decorationBox, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionState = interactionState;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer passed to invoke replaces the one the original call had, while every other
        // argument comes from the fields.
        CollectionUtils.stringTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, onTextLayout, interactionState, cursorBrush, decorationBox, (Composer) composer,
                ComposeRuntime.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
