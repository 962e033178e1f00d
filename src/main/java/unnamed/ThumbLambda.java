/*
 * Captures the arguments of one ComposeUiHelpers.AnimatedSwitchThumb call and repeats that call
 * each time invoke runs with a Composer. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeUiHelpers.AnimatedSwitchThumb: reruns it with the same arguments.
 */
public final class ThumbLambda implements Function2 {
    private final boolean enabled;
    private final ThumbState state;
    private final ModifierChain modifier;
    private final PaintStyle colors;
    private final StrokeStyle checkStroke;
    private final StrokeStyle outlineStroke;
    private final int changed;

    public ThumbLambda(boolean enabled, ThumbState state, ModifierChain modifier, PaintStyle colors, StrokeStyle checkStroke, StrokeStyle outlineStroke, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.checkStroke = checkStroke;
        this.outlineStroke = outlineStroke;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the captured flags before ComposeRuntime.updateChangedFlags. The
        // changed field itself keeps its captured value, so each rerun builds its flags from the
        // same starting mask.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        ComposeUiHelpers.AnimatedSwitchThumb(enabled, state, modifier, colors, checkStroke, outlineStroke, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
