package unnamed;

/** Stands in for androidx.activity.compose.LocalActivity. */
public final class LocalActivity {
    /** The activity that hosts the composition. */
    public static final CompositionLocal current = new CompositionLocal("LocalActivity", () -> null);

    private LocalActivity() {
    }
}
