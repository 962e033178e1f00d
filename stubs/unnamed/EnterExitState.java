package unnamed;

/** Stands in for androidx.compose.animation.EnterExitState: where content is in coming and going. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
