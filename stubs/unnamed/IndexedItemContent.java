package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for androidx.compose.foundation.lazy.LazyListInterval: the content of a run of items.
 * item composes one of them: (item scope, index in the run, Composer, changed flags); key, when
 * there is one, gives the key of the item at an index in the run.
 */
public final class IndexedItemContent {
    public final Function1 key;
    public final Function4 item;
    /** The library's merged-class number; 29 is a run without keys (items(count) { ... }). */
    public final byte kind;

    public IndexedItemContent(Function4 item, byte kind) {
        this.key = null;
        this.item = item;
        this.kind = kind;
    }

    public IndexedItemContent(Function1 key, Function4 item) {
        this.key = key;
        this.item = item;
        this.kind = 0;
    }
}
