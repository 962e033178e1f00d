package unnamed;

/** Stands in for Compose's ToggleableState: how a checkbox is marked. */
public enum ThumbState {
    On,
    Off,
    Indeterminate
}
