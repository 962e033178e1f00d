package unnamed;

import kotlin.jvm.functions.Function3;

/** A Row's content: called as content.invoke(rowScope, composer, changed). */
public interface RowSlot extends Function3 {
}
