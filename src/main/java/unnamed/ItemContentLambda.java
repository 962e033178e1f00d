package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One item of a sized lazy list (SizedDrawBlock): a width x height box filled with the brush,
 * its segment's text centred in it as the painter says. Arguments: item scope, index, Composer,
 * changed flags.
 */
public final class ItemContentLambda implements Function4 {
    public final float width;
    public final float height;
    public final BrushInfo brush;
    public final PainterInfo painter;
    public final List segments;

    public ItemContentLambda(float width, float height, BrushInfo brush, PainterInfo painter, List segments) {
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.painter = painter;
        this.segments = segments;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String label = String.valueOf(segments.get((Integer) index));
        ModifierChain box = Backgrounds.background(Modifiers.height(Modifiers.width(Modifier.INSTANCE, width), height), brush.color, brush.shape);
        ComposeNodes.emit(composer, BoxHelper.boxPolicy(Alignment.Center, false), box, null, null, () ->
                TextRenderer.text(label, null, painter.color, TextUnits.sp(painter.fontSize), FontFamilies.W400, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 0, 0, 262122));
        return Unit.INSTANCE;
    }
}
