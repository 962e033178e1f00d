package unnamed;

/** The composition local through which a PointerNode finds its LocalService; none is provided unless a screen provides one. */
public final class ServiceLocals {
    public static final CompositionLocal service = new CompositionLocal("LocalService", () -> null);

    private ServiceLocals() {
    }
}
