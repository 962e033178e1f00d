package unnamed;

/** Pieces of the pets list (SwitchComposeLambda case 9). */
public final class PetViews {
    private PetViews() {
    }

    /** The list's heading, "Pets". */
    public static void header(int changed, Composer composer) {
        TextRenderer.text("Pets", Paddings.padding(Modifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), AppColors.primaryText(),
                ComposeUtils.sp(20), TextWeight.heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
    }
}
