package unnamed;

/** Stands in for androidx.compose.ui.platform's composition locals under the name the shared widgets use. */
public final class ContextKt {
    /** LocalDensity. */
    public static final CompositionLocal LOCAL_DENSITY = ConfigKey.LOCAL_DENSITY;

    private ContextKt() {
    }
}
