package unnamed;

/** Stands in for Compose UI's LocalView: the view that hosts the composition, as a ViewOwner. */
public final class LocalKeys {
    public static final CompositionLocal VIEW = new CompositionLocal("LocalView", () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private LocalKeys() {
    }
}
