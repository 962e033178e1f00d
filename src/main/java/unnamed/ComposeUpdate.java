/*
 * A recomposition lambda that replays one option-row call. The constructor captures the row's
 * arguments. When called with a Composer and an Integer, invoke calls UiComponents.optionRow again
 * with those arguments and the Composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeUpdate implements BinaryFunction {
    public final String text;
    public final ClickCallback style;
    public final Modifier fontFamily;
    public final boolean enabled;
    public final boolean readOnly;
    public final ContentSlot colors;
    public final int flags;
    public final byte mode;

    public ComposeUpdate(String str, ClickCallback clickCallback, Modifier modifier, boolean z, boolean z2, ContentSlot colors, int i, int i2) {
        this.text = str;
        this.style = clickCallback;
        this.fontFamily = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.colors = colors;
        this.flags = i;
        // Only the low 8 bits of i2 are kept.
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before they go through
        // ComposeRuntime.updateChangedFlags for this call.
        int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
        UiComponents.optionRow(this.text, this.style, this.fontFamily, this.enabled, this.readOnly, this.colors, composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
