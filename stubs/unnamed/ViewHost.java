package unnamed;

/** Stands in for Compose's host view as the provider of its window insets rulers (DispatchFunction kind 5). */
public final class ViewHost {
    public final ComposeHostView view;

    public ViewHost(ComposeHostView view) {
        this.view = view;
    }
}
