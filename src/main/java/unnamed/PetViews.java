package unnamed;

import kotlin.jvm.functions.Function0;

/** The small layout pieces the pet screens' own composables (PetScreens, ChartSupport, ModifierExt) are built of. */
final class PetViews {
    /** Text's defaults mask with text, modifier, color, fontSize and fontWeight given. */
    static final int TEXT_STYLED = 262056;

    private PetViews() {
    }

    /** remember { factory() } in the group that is open. */
    static Object remember(Composer composer, Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == Sentinels.EMPTY_MARKER) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A Row, its children centred vertically and spaced gap dp apart. */
    static void row(Composer composer, UiModifier modifier, float gap, Runnable content) {
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.spacedBy(gap), ComposeTheme.verticalCenter, composer, 0),
                (ModifierChain) modifier, null, null, content);
    }

    /** A Column, its children at the start and spaced gap dp apart. */
    static void column(Composer composer, UiModifier modifier, float gap, Runnable content) {
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.spacedBy(gap), HorizontalAlignment.Start, composer, 0),
                (ModifierChain) modifier, null, null, content);
    }

    static void text(Composer composer, String text, UiModifier modifier, long color, int sp, FontWeight weight) {
        TextRenderer.text(text, (ModifierChain) modifier, color, TextUnits.sp(sp), weight, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, TEXT_STYLED);
    }
}
