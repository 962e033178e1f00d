package unnamed;

/** Stands in for Compose UI's FocusStateImpl: a focus target's state, in the runtime's order. */
public enum FocusStateType {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
