package unnamed;

/** material3's SheetValue: where a modal bottom sheet rests. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
