package unnamed;

/** The modifier a visit history's chart section takes by default: none (Modifier). */
public final class Styles {
    public static final ModifierChain DEFAULT = Modifier.INSTANCE;

    private Styles() {
    }
}
