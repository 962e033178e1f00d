/*
 * Captures fifteen layout arguments at construction and, when invoked with a composer, forwards
 * them to CollectionUtils.layoutContent, returning Unit. Only reverse and the changed flags differ
 * from what was captured.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements BinaryFunction {
    public final Selection2 container;
    public final DbOperation content;
    public final Modifier density;
    public final RememberedLambda insets;
    public final ArrangementSpec arrangement;
    public final DbOperation modifier;
    public final TextStyle layoutDirection;
    public final AlignmentSpec alignment;
    public final ShapeSpec shape;
    public final ValueHolder style;
    public final Measurer measurer;
    public final boolean enabled;
    public final boolean reverse;
    public final int flags;
    public final int mask;

    public ComposableLambda(Selection2 selection2, DbOperation dbOperation, Modifier modifier, TextStyle textStyle, ValueHolder valueHolder, Measurer measurer, boolean z, int i, int i2, ShapeSpec shapeSpec, DbOperation dbOperation2, AlignmentSpec alignmentSpec, ArrangementSpec arrangementSpec, RememberedLambda composableBlock, int mask) {
        this.container = selection2;
        this.content = dbOperation;
        this.density = modifier;
        this.layoutDirection = textStyle;
        this.style = valueHolder;
        this.measurer = measurer;
        this.enabled = z;
        this.flags = i;
        // Any nonzero i2 becomes true and is sent back as 1 in invoke, so an input of 4 arrives
        // downstream as 1.
        this.reverse = i2 != 0;
        this.shape = shapeSpec;
        this.modifier = dbOperation2;
        this.alignment = alignmentSpec;
        this.arrangement = arrangementSpec;
        this.insets = composableBlock;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        Composer currentComposer = (Composer) composer;
        ((Integer) number).getClass();
        // The changed flags come from the captured mask with the low bit forced on, passed through
        // ComposeRuntime.updateChangedFlags.
        int changed = ComposeRuntime.updateChangedFlags(this.mask | 1);
        CollectionUtils.layoutContent(this.container, this.content, this.density, this.layoutDirection, this.style, this.measurer, this.enabled, this.flags, this.reverse ? 1 : 0, this.shape, this.modifier, this.alignment, this.arrangement, this.insets, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
