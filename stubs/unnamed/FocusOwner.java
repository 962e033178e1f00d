package unnamed;

/** Stands in for Compose UI's FocusOwner: knows the focus target that has focus now. */
public interface FocusOwner {
    FocusNode activeFocusTarget();
}
