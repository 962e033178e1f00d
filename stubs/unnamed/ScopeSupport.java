package unnamed;

/** Stands in for androidx.compose.foundation.layout.Spacer as the shared widgets call it. */
public final class ScopeSupport {
    private ScopeSupport() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, ModifierChain modifier) {
        Spacers.Spacer(composer, modifier);
    }
}
