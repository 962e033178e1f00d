package unnamed;

import java.util.List;

/** The chart period picker: labels as equal segments (UiComponents.chipList), the tapped index to onSelect. */
public final class SegmentedControl {
    private SegmentedControl() {
    }

    public static void show(List labels, int selected, DbOperation onSelect, ModifierChain modifier, Composer composer, int changed) {
        UiComponents.chipList(labels, selected, onSelect, modifier != null ? modifier : Modifier.INSTANCE, true, false, composer, changed, 0);
    }
}
