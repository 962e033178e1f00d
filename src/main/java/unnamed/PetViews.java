package unnamed;

/** Pieces of the pets list (SwitchComposeLambda case 9). */
public final class PetViews {
    private PetViews() {
    }

    /** The list's heading: the "Pets" section title, as the home screen's pets section has it. */
    public static void header(int changed, Composer composer) {
        UiComponents.SectionHeader("Pets", null, null, null, composer, changed | 6, 14);
    }
}
