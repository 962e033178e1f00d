package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

/**
 * The modifiers of the pet screens (padding, aspect ratio) under the names PetScreenContent calls
 * them by, and the rows of its alert settings: a labelled switch, a row of choices and the target
 * weight editor.
 */
public final class ModifierExt {
    /** RectangleShape. */
    public static final Shape rectangleShape = Shapes.RECTANGLE;
    private static final double KG_PER_POUND = 0.45359237;

    private ModifierExt() {
    }

    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.pad(modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical);
    }

    public static ModifierChain paddingXy(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    public static ModifierChain paddingAll(UiModifier modifier, float all) {
        return Paddings.paddingAll((ModifierChain) modifier, all);
    }

    public static ModifierChain aspectRatio(UiModifier modifier, float ratio) {
        return ((ModifierChain) modifier).then(new AspectRatioModifier(ratio));
    }

    /**
     * A setting's row: its label (and subtitle, when given) and a switch that hands the new value
     * to onChange. defaults bit 2 leaves enabled true, bit 3 subtitle null, bit 4 dividerAbove false.
     */
    public static void settingToggle(String label, boolean checked, boolean enabled, String subtitle, boolean dividerAbove,
            ValueHandler onChange, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        String detail = (defaults & 8) != 0 ? null : subtitle;
        composer.startReplaceGroup(-1180544913);
        if ((defaults & 16) == 0 && dividerAbove) {
            CollectionUtils.divider(Modifier.INSTANCE, 0.0f, ChartColors.dividerColor(), composer, 0, 2);
        }
        PetViews.row(composer, Paddings.paddingSymmetric(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), 0.0f, 6.0f), 12.0f, () -> {
            PetViews.column(composer, Modifiers.rowWeight(Modifier.INSTANCE, 1.0f), 2.0f, () -> {
                PetViews.text(composer, label, Modifier.INSTANCE, on ? ChartColors.primaryText() : ChartColors.textDisabled(), 15,
                        FontWeight.Normal);
                if (detail != null) {
                    PetViews.text(composer, detail, Modifier.INSTANCE, ChartColors.secondaryText(), 12, FontWeight.Normal);
                }
            });
            SwitchComposable.Switch(checked, onChange, null, on, null, composer, 0, 20);
        });
        composer.end(false);
    }

    /** A row of choices: each option shown by labels, selected highlighted; a tap hands the option to onSelect. */
    public static void optionChooser(List options, Object selected, ValueHandler labels, ValueHandler onSelect, Composer composer,
            int changed) {
        List<String> names = new ArrayList<>();
        for (Object option : options) {
            names.add((String) labels.perform(option));
        }
        DbOperation onIndex = index -> onSelect.perform(options.get((Integer) index));
        UiComponents.chipList(names, options.indexOf(selected), onIndex, Paddings.paddingSymmetric(Modifier.INSTANCE, 0.0f, 6.0f),
                false, true, composer, 0, 0);
    }

    /**
     * The target weight editor of the pet named name: a field with the weight in the user's units
     * (initialWeight, pounds, when known), Save (the weight in pounds to onSave), Remove (null to
     * onSave, when the pet has a target) and Cancel; each closes the editor through onDismiss.
     */
    public static void editableRow(String name, Double initialWeight, boolean hasTarget, ValueHandler onSave, ClickCallback onDismiss,
            Composer composer, int changed) {
        boolean kg = "kg".equals(AppSettings.INSTANCE.weightUnit());
        composer.startReplaceGroup(-1477260157);
        MutableState text = (MutableState) PetViews.remember(composer, () -> StateHelpers.mutableStateOf(
                initialWeight == null ? "" : Moment.format("%.1f", kg ? initialWeight * KG_PER_POUND : initialWeight)));
        PetViews.column(composer, Paddings.paddingSymmetric(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), 0.0f, 8.0f), 8.0f, () -> {
            PetViews.text(composer, name + ": target weight (" + AppSettings.INSTANCE.weightUnit() + ")", Modifier.INSTANCE,
                    ChartColors.primaryText(), 13, FontWeight.W600);
            TextFields.outlinedTextField((String) text.getValue(), (DbOperation) value -> {
                text.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), false, null, null, null, null, new KeyboardConfig(9, 7, 0), null, true, 1,
                    1, null, null, composer, 0, 0, 8224760);
            PetViews.row(composer, Modifier.INSTANCE, 8.0f, () -> {
                Double typed = kotlin.text.StringsKt.toDoubleOrNull(((String) text.getValue()).trim().replace(',', '.'));
                UiComponents.primaryButton("Save", () -> {
                    onSave.perform(kg ? typed / KG_PER_POUND : typed);
                    return onDismiss.execute();
                }, Modifier.INSTANCE, true, typed != null && typed > 0.0, null, composer, 0, 32);
                if (hasTarget) {
                    UiComponents.primaryButton("Remove", () -> {
                        onSave.perform(null);
                        return onDismiss.execute();
                    }, Modifier.INSTANCE, false, true, null, composer, 0, 32);
                }
                UiComponents.primaryButton("Cancel", onDismiss, Modifier.INSTANCE, false, true, null, composer, 0, 32);
            });
        });
        composer.end(false);
    }
}
