package unnamed;

/** Stands in for the platform composition locals of androidx.compose.ui.platform (LocalContext, LocalConfiguration). */
public final class ConfigKey {
    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal("LocalContext", () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocal LOCAL_CONFIGURATION = new CompositionLocal("LocalConfiguration", () -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    private ConfigKey() {
    }
}
