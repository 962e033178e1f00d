package unnamed;

/** Stands in for androidx.compose.foundation.layout.Spacer. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier): an empty node as large as its modifier makes it. */
    public static void Spacer(Composer composer, ModifierChain modifier) {
        ComposeNodes.emit(composer, ComposeNodes.SPACER, modifier, null, null, null);
    }

    /** Spacer under the name some screens call it by. */
    public static void spacer(Composer composer, UiModifier modifier) {
        Spacer(composer, (ModifierChain) modifier);
    }
}
