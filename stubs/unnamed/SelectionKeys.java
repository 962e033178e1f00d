package unnamed;

/** Stands in for Compose foundation's SelectionHandleInfoKey: the semantics key of a selection handle. */
public final class SelectionKeys {
    public static final SemanticsKey HANDLE = new SemanticsKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
