/*
 * A recomposition lambda that captures one progress-bar call's arguments. When invoked with a
 * Composer and an Integer, it calls ProgressBarComposables.progressBar again with them and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressBarUpdate implements BinaryFunction {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final ProgressColors colors;
    public final Shape shape;
    public final Border border;
    public final int flags;

    public ProgressBarUpdate(Modifier modifier, boolean z, boolean z2, ProgressColors progressColors, Shape shape, Border border, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.colors = progressColors;
        this.shape = shape;
        this.border = border;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before updateChangedFlags recomputes them for this
        // call.
        int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
        ProgressBarComposables.progressBar(this.modifier, this.enabled, this.checked, this.colors, this.shape, this.border, composer, changed);
        return Unit.INSTANCE;
    }
}
