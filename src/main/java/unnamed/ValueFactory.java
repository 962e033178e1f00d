package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The wheel picker's centre index (kind 2), computed in a derivedStateOf: the first visible item,
 * or the next one once the list has scrolled past half of the first one's height.
 */
public final class ValueFactory implements Function0 {
    public final Bridge listState;
    public final float itemHeightPx;
    public final byte kind;

    public ValueFactory(Bridge listState, float itemHeightPx, byte kind) {
        this.listState = listState;
        this.itemHeightPx = itemHeightPx;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LazyListState state = listState.state;
        int index = state.getFirstVisibleItemIndex();
        return state.getFirstVisibleItemScrollOffset() > itemHeightPx / 2.0F ? index + 1 : index;
    }
}
