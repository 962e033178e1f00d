/*
 * A recomposition lambda that replays one Assertions.render call. The constructor captures the
 * arguments and stores the int arguments i and i3 as booleans, where non-zero means true. invoke
 * turns those booleans back into 1 or 0 and calls render with the Composer it receives, then
 * returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class GraphRenderer implements BinaryFunction {
    public final StyledText context;
    public final Modifier dataSet;
    public final TextStyle axis;
    public final DbOperation scale;
    public final boolean animated;
    public final boolean clipped;
    public final int strokeWidth;
    public final boolean visible;
    public final Map extras;
    public final int columns;
    public final int rows;

    public GraphRenderer(StyledText context, Modifier modifier, TextStyle textStyle, DbOperation dbOperation, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        this.context = context;
        this.dataSet = modifier;
        this.axis = textStyle;
        this.scale = dbOperation;
        // Any non-zero i counts as true. For example, i of 5 is later passed to render as 1.
        this.animated = i != 0;
        this.clipped = z;
        this.strokeWidth = i2;
        this.visible = i3 != 0;
        this.extras = map;
        this.columns = i4;
        this.rows = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only columns gets bit 0 set. rows goes through updateChangedFlags unchanged, so render
        // receives two changed-flag words.
        int changed = ComposeRuntime.updateChangedFlags(this.columns | 1);
        int changed2 = ComposeRuntime.updateChangedFlags(this.rows);
        Assertions.render(this.context, this.dataSet, this.axis, this.scale, this.animated ? 1 : 0, this.clipped, this.strokeWidth, this.visible ? 1 : 0, this.extras, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
