package unnamed;

import kotlin.Unit;

/**
 * Stands in for androidx.compose.foundation.lazy's LazyColumn, LazyRow and rememberLazyListState.
 * A lazy list here composes all of its items, each in a node of its own (its item content stacks
 * in it, as in a box), shown as a scrolling column or row; the content padding scrolls with the
 * items. Drags scroll it; flings and overscroll effects are not played.
 */
public final class LazyLists {
    private static final int LIST_STATE_KEY = 1470655220;
    private static final int LAZY_LIST_KEY = -740714857;
    private static final int ITEM_KEY = -1213013734;
    private static final Saver LIST_STATE_SAVER = new Saver(
            (scope, state) -> new int[] {((LazyListState) state).getFirstVisibleItemIndex(),
                    ((LazyListState) state).getFirstVisibleItemScrollOffset()},
            saved -> new LazyListState(((int[]) saved)[0], ((int[]) saved)[1]),
            (byte) 14);

    private LazyLists() {
    }

    /**
     * rememberLazyListState(initialIndex): a list state kept in the composition and saved with the
     * activity (its position then comes back). defaults is the caller's default-argument mask.
     */
    public static LazyListState rememberListState(int initialIndex, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(LIST_STATE_KEY);
        LazyListState state = (LazyListState) Saveables.rememberSaveable(new Object[0], LIST_STATE_SAVER,
                () -> new LazyListState(initialIndex, 0), composer, 0);
        composer.end(false);
        return state;
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment) { items }. */
    public static void lazyColumn(ModifierChain modifier, LazyListState state, PaddingSpec contentPadding,
            Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, DbOperation content,
            Composer composer, int changed) {
        composer.startRestartGroup(LAZY_LIST_KEY);
        lazyList(true, modifier, state, contentPadding,
                verticalArrangement != null ? verticalArrangement : Arrangements.top,
                horizontalAlignment != null ? horizontalAlignment : HorizontalAlignment.Start, content, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, content,
                        (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment) { items }. */
    public static void lazyRow(ModifierChain modifier, LazyListState state, PaddingSpec contentPadding,
            Arrangement horizontalArrangement, VerticalAlignment verticalAlignment, DbOperation content,
            Composer composer, int changed) {
        composer.startRestartGroup(LAZY_LIST_KEY);
        lazyList(false, modifier, state, contentPadding,
                horizontalArrangement != null ? horizontalArrangement : Arrangements.start,
                verticalAlignment != null ? verticalAlignment : VerticalAlignment.Top, content, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, flags) -> {
                lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content,
                        (Composer) next, ComposeRuntime.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    private static void lazyList(boolean vertical, ModifierChain modifier, LazyListState state, PaddingSpec contentPadding,
            Arrangement arrangement, Object crossAlignment, DbOperation content, Composer composer) {
        LazyListState listState = state != null ? state : rememberListState(0, composer, 0, 1);
        ItemScope scope = new ItemScope();
        content.perform(scope);
        IntervalList items = scope.intervals;
        ModifierChain chain = (modifier != null ? modifier : Modifier.INSTANCE)
                .then(new ScrollModifier(listState.scrollState, vertical));
        if (contentPadding != null) {
            chain = chain.then(new PaddingModifier(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom));
        }
        MeasurePolicy policy = new LazyListMeasurePolicy(listState, vertical, arrangement, crossAlignment);
        ComposeNodes.emit(composer, policy, chain, null, null, () -> {
            for (int index = 0; index < items.size; index++) {
                Interval interval = items.get(index);
                IndexedItemContent item = (IndexedItemContent) interval.value;
                int indexInRun = index - interval.startIndex;
                // Each item's group is keyed by the item's key, so an item keeps its state when
                // items before it come or go.
                Object key = item.key != null ? item.key.invoke(indexInRun) : new DefaultLazyKey(index);
                composer.startMovableGroup(ITEM_KEY, key);
                ComposeNodes.emit(composer, BoxMeasurePolicy.TOP_START, Modifier.INSTANCE, null, null,
                        () -> item.item.invoke(ContentScope.INSTANCE, indexInRun, composer, 0));
                composer.end(false);
            }
        });
    }
}
