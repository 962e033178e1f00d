/*
 * Holds every argument of one CollectionUtils.valueTextField call so that the call can be
 * repeated. The constructor captures them, and invoke, given a Composer as its first argument,
 * passes them back in the same order. The second argument of invoke is never read, and the changed
 * flags are the only value altered on the way back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CollectionUtils.valueTextField again with the arguments of its last pass. */
public final class TextValueFieldRestart implements Function2 {
    private final TextValue value;
    private final DbOperation onValueChange;
    private final ModifierChain modifier;
    private final TextStyleSpec textStyle;
    private final KeyboardConfig keyboardOptions;
    private final KeyboardActionSet keyboardActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final TextTransform visualTransformation;
    private final DbOperation onTextLayout;
    private final InteractionState interactionState;
    private final PaintBrush cursorBrush;
    private final RememberedLambda decorationBox;
    /**
     * The caller's changed bitmask as it was at capture. invoke ORs in bit 0 on each run without
     * storing the result, so every rerun starts from this same mask.
     */
    private final int changedFlags;

    public TextValueFieldRestart(TextValue value, DbOperation onValueChange, ModifierChain modifier, TextStyleSpec textStyle,
            KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines,
            TextTransform visualTransformation, DbOperation onTextLayout, InteractionState interactionState, PaintBrush cursorBrush,
            RememberedLambda decorationBox, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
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
        // The first argument must be a Composer or the cast throws ClassCastException, because the
        // Function2 signature types it only as Object.
        CollectionUtils.valueTextField(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionState, cursorBrush, decorationBox, (Composer) composer,
                ComposeRuntime.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
