package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for androidx.compose.foundation.lazy.LazyListScope (LazyListIntervalContent): what a
 * lazy list's content lambda runs in; it adds the list's items to intervals.
 */
public final class ItemScope {
    public final IntervalList intervals = new IntervalList();

    /** item(key) { ... }: one item; content is (item scope, Composer, changed flags). */
    public void item(Object key, Function3 content) {
        Function1 keyOf = key != null ? index -> key : null;
        intervals.addInterval(1, new IndexedItemContent(keyOf,
                (Function4) (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
    }

    /** items(count, key) { index -> ... }: count items; key (may be null) gives each one's key. */
    public void items(int count, Function1 key, Function4 itemContent) {
        intervals.addInterval(count, new IndexedItemContent(key, itemContent));
    }
}
