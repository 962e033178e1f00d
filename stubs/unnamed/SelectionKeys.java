package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose foundation's SelectionHandleInfoKey: the semantics key of a selection handle. */
public final class SelectionKeys {
    /** A semantics key's default merge: the parent's value, or the child's when the parent has none. */
    private static final Function2<Object, Object, Object> PARENT_FIRST = (parent, child) -> parent != null ? parent : child;

    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo", false, PARENT_FIRST);

    private SelectionKeys() {
    }
}
