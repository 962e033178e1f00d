/*
 * Keeps the arguments of one categoryPicker call in final fields, so that invoke can call
 * categoryPicker again with them on the Composer it receives first; the second argument is not
 * read.
 */
package unnamed;

import java.util.Set;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.categoryPicker: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class CategoryLambda implements Function2 {
    public final String title;
    public final List options;
    public final Set selected;
    public final ClickCallback onDismiss;
    public final String subtitle;
    public final boolean singleChoice;
    public final DbOperation onConfirm;
    /**
     * The flags from the original call; invoke passes them on with the low bit also set, while
     * defaults goes through unchanged.
     */
    public final int changed;
    public final int defaults;

    public CategoryLambda(String title, List options, Set selected, ClickCallback onDismiss, String subtitle, boolean singleChoice, DbOperation onConfirm, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.singleChoice = singleChoice;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The rerun uses the captured options, selected set and callbacks.
        UiComponents.categoryPicker(title, options, selected, onDismiss, subtitle, singleChoice, onConfirm, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
