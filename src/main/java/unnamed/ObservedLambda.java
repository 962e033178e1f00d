/*
 * Draws the picker's body as a column: an optional subtitle, then one clickable row per option.
 * Each row and its check icon share a single toggle callback. The toggle builds a new set from the
 * selection state and writes it back. onConfirm and onDismiss are only stored here.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of UiComponents.categoryPicker's dialog (composable (Composer, changed)): the subtitle,
 * if any, over one row per option with a check box and the option's text. A tap on a row changes
 * the selection state: with singleChoice it becomes that option alone, otherwise the option is
 * added or taken out. onConfirm and onDismiss belong to the dialog's buttons.
 */
public final class ObservedLambda implements Function2 {
    public final List options;
    public final String subtitle;
    public final boolean singleChoice;
    public final DbOperation onConfirm;
    public final ClickCallback onDismiss;
    /**
     * Holds a Set of the chosen options; a null value counts as nothing chosen.
     */
    public final MutableState selection;

    public ObservedLambda(List options, String subtitle, boolean singleChoice, DbOperation onConfirm, ClickCallback onDismiss,
            MutableState selection) {
        this.options = options;
        this.subtitle = subtitle;
        this.singleChoice = singleChoice;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposeNodes.emit(composer, LayoutSupport.column(Alignments.COLUMN_TOP, ComposeTheme.START, composer, 0), Modifier.INSTANCE,
                null, null, () -> {
                    // Both branches open a replace group under different keys, so the groups stay
                    // aligned whether or not a subtitle is shown; the empty else group keeps that
                    // structure.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-1371283412);
                        TextRenderer.text(subtitle, null, ChartColors.mutedColor(),
                                TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1371281002);
                        composer.end(false);
                    }
                    for (Object option : options) {
                        // Each option's row sits in its own replace group, which is closed after
                        // the row is emitted.
                        composer.startReplaceGroup(-1371279000);
                        Set chosen = (Set) selection.getValue();
                        boolean checked = chosen != null && chosen.contains(option);
                        ClickCallback toggle = () -> {
                            Set current = (Set) selection.getValue();
                            // The toggle always builds a fresh set rather than editing the one
                            // held in the state. For example, with {A, B} chosen, tapping B gives
                            // {A} and tapping C gives {A, B, C}. With singleChoice, tapping C
                            // gives {C}, and tapping an already chosen option leaves it chosen.
                            Set next = new LinkedHashSet();
                            if (singleChoice) {
                                next.add(option);
                            } else {
                                if (current != null) {
                                    next.addAll(current);
                                }
                                // remove returns false when the option was absent, so this one
                                // call both tests for the option and takes it out.
                                if (!next.remove(option)) {
                                    next.add(option);
                                }
                            }
                            selection.setValue(next);
                            return Unit.INSTANCE;
                        };
                        // The row fills the width, runs toggle on click and has 8 of vertical
                        // padding.
                        ModifierChain row = Paddings.paddingSymmetric(ClickSupport.clickable(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0F),
                                true, null, toggle, 0), 0.0F, 8.0F);
                        ComposeNodes.emit(composer, AlignSupport.row(Alignments.ROW_START, ComposeTheme.CENTER_VERTICALLY, composer, 0), row,
                                null, null, () -> {
                                    // The icon gets the same toggle, so tapping the check box and
                                    // tapping the row change the selection the same way.
                                    UiComponents.toggleIcon(checked, toggle, composer, 0);
                                    Spacers.Spacer(composer, Modifiers.width(Modifier.INSTANCE, 12.0F));
                                    TextRenderer.text(String.valueOf(option), null, ChartColors.textColor(), TextUnits.sp(15), null, 0L, null, 0L, 0,
                                            false, 0, 0, null, composer, 0, 0, 262138);
                                });
                        composer.end(false);
                    }
                });
        return Unit.INSTANCE;
    }
}
