/*
 * Fills the wheel picker's lazy column with its rows, reading centerIndex inside each row so that
 * the highlight follows the centred entry. itemHeightPx and listState are kept with the rows, but
 * perform reads only list, itemHeight and centerIndex.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The wheel picker's items (the lazy column's content): one row per entry of list, itemHeight dp
 * high, its text centred; the centre row is in the text colour and larger, the others muted.
 */
public final class BarSpec implements DbOperation {
    public final float itemHeightPx;
    public final float itemHeight;
    public final Bridge listState;
    public final State centerIndex;
    public final List list;

    public BarSpec(float itemHeightPx, float itemHeight, Bridge listState, State centerIndex, List list) {
        this.itemHeightPx = itemHeightPx;
        this.itemHeight = itemHeight;
        this.listState = listState;
        this.centerIndex = centerIndex;
        this.list = list;
    }

    @Override
    public Object perform(Object input) {
        ItemScope scope = (ItemScope) input;
        // The null key argument means rows are identified by position only.
        scope.items(list.size(), null, (Function4) (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            int position = (Integer) index;
            // If centerIndex holds 3, row 3 gets 20 sp W600 text in the text colour, and every
            // other row gets 17 sp W400 text in the muted colour.
            boolean centred = ((Number) centerIndex.getValue()).intValue() == position;
            // Every row has the same fixed itemHeight, so rows line up at whole steps of one item.
            ModifierChain row = Modifiers.height(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0F), itemHeight);
            // Each row is a box that centres its single text, built from the entry's
            // String.valueOf.
            ComposeNodes.emit(composer, BoxHelper.boxPolicy(Alignment.Center, false), row, null, null, () ->
                    TextRenderer.text(String.valueOf(list.get(position)), null, centred ? ChartColors.textColor() : ChartColors.mutedColor(),
                            TextUnits.sp(centred ? 20 : 17), centred ? FontFamilies.W600 : FontFamilies.W400, 0L, null, 0L, 0, false, 1, 0,
                            null, composer, 0, 0, 262122));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
