/*
 * Serves two roles, chosen by kind at construction. The public three-argument constructor makes a
 * content lambda that draws a text button. The eight-argument constructor stores RESTART together
 * with the arguments of a ComposeUiHelpers.TriStateToggle call. Both public constructors funnel
 * into the private one, which fills the fields the other role doesn't use with null, false or 0.
 * invoke checks kind first, so a RESTART instance never reads its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 9: a dialog's dismiss button, a text button with the label that runs onClick. Otherwise the
 * restart block of ComposeUiHelpers.TriStateToggle, rerunning it with the same arguments.
 */
public final class ToggleLambda implements BinaryFunction {
    /**
     * -1 marks the restart role. The button constructor takes any other byte, and every kind other
     * than RESTART draws the button.
     */
    private static final byte RESTART = -1;
    /** TextButton's defaults mask with onClick and content given. */
    private static final int BUTTON_DEFAULTS = 126;
    /** Text's defaults mask with only the text given. */
    private static final int TEXT_DEFAULTS = 262142;

    private final byte kind;
    private final ClickCallback onClick;
    private final String label;
    private final ThumbState state;
    private final StrokeStyle checkStroke;
    private final StrokeStyle outlineStroke;
    private final ModifierChain modifier;
    private final boolean enabled;
    private final PaintStyle colors;
    private final int changed;

    public ToggleLambda(ClickCallback onClick, String label, byte kind) {
        this(kind, onClick, label, null, null, null, null, false, null, 0);
    }

    public ToggleLambda(ThumbState state, ClickCallback onClick, StrokeStyle checkStroke, StrokeStyle outlineStroke, ModifierChain modifier,
            boolean enabled, PaintStyle colors, int changed) {
        this(RESTART, onClick, null, state, checkStroke, outlineStroke, modifier, enabled, colors, changed);
    }

    private ToggleLambda(byte kind, ClickCallback onClick, String label, ThumbState state, StrokeStyle checkStroke,
            StrokeStyle outlineStroke, ModifierChain modifier, boolean enabled, PaintStyle colors, int changed) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
        this.state = state;
        this.checkStroke = checkStroke;
        this.outlineStroke = outlineStroke;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == RESTART) {
            ComposeUiHelpers.TriStateToggle(state, onClick, checkStroke, outlineStroke, modifier, enabled, colors, composer,
                    ComposeRuntime.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // Bit 0 of flags, and whether the low two bits differ from 2, are passed to shouldExecute.
        // For example, flags of 2 give (0, false). When shouldExecute declines, skipToGroupEnd
        // skips the body so the composer's groups stay in step.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Function3 content = (rowScope, buttonComposer, buttonChanged) -> {
                TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) buttonComposer, 0, 0,
                        TEXT_DEFAULTS);
                return Unit.INSTANCE;
            };
            // The button gets onClick directly, and its content draws label as its only child.
            Buttons.button(onClick, null, true, null, null, null, content, composer, 0, BUTTON_DEFAULTS);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
