package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Pieces of the pets list (SwitchComposeLambda case 9), and the small layout pieces the pet
 * screens' own composables (PetScreens, ChartSupport, ModifierExt) are built of.
 */
public final class PetViews {
    /** Text's defaults mask with text, modifier, color, fontSize and fontWeight given. */
    static final int TEXT_STYLED = 262056;

    private PetViews() {
    }

    /** content (a dialog over the screen) in a replace group of key while open holds true; an empty group of key + 1 otherwise. */
    public static void whileOpen(MutableState open, int key, Composer composer, Runnable content) {
        boolean shown = Boolean.TRUE.equals(open.getValue());
        composer.startReplaceGroup(shown ? key : key + 1);
        if (shown) {
            content.run();
        }
        composer.end(false);
    }

    /** A dialog's text button: label in the accent colour (the secondary text colour while disabled), running onClick while enabled. */
    public static void textButton(String label, boolean enabled, Composer composer, Function0 onClick) {
        Buttons.button(onClick, null, enabled, null, null, null, (scope, c, flags) -> {
            text((Composer) c, label, Modifier.INSTANCE, enabled ? ChartColors.accent : ChartColors.secondaryText(), 14, FontWeight.Medium);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 122);
    }

    /** The list's heading: the "Pets" section title, as the home screen's pets section has it. */
    public static void header(int changed, Composer composer) {
        UiComponents.SectionHeader("Pets", null, null, null, composer, changed | 6, 14);
    }

    /** The pets list's add button: the home screen's (SettingsComponents.AddButton). */
    public static void addButton(String label, Composer composer, int changed) {
        SettingsComponents.AddButton(label, composer, changed);
    }

    /** A pet's row: its name, which opens the pet (open), and an "Edit" button (edit). */
    public static void petRow(Pet pet, Action open, Action edit, Composer composer, int changed) {
        row(composer, Modifiers.fillWidth(Modifier.INSTANCE, 1f), 8f, () -> {
            text(composer, pet.getName(), Clickables.clickable(new WeightModifier(1f, true), true, null, open, 14), ChartColors.textPrimary(), 16,
                    FontWeight.Medium);
            Buttons.button(edit, null, true, null, null, null, (scope, c, flags) -> {
                text((Composer) c, "Edit", Modifier.INSTANCE, ChartColors.accent, 14, FontWeight.Medium);
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 122);
        });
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
