package unnamed;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's Checkbox: a platform check box in a layout node. It shows the checked
 * value it is given; a tap asks onCheckedChange for the other one.
 */
public final class Checkboxes {
    private static final int R_CHECKBOX_STATE = 0x7e000102;

    private Checkboxes() {
    }

    /** The defaults mask has a bit for each parameter by its place (2 modifier, 3 enabled, 4 colors). */
    public static void Checkbox(boolean checked, Function1 onCheckedChange, ModifierChain modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        ComposeNodes.emit(composer, ComposeNodes.CONTENT, modifier != null ? modifier : Modifier.INSTANCE,
                new Object[] {checked, onCheckedChange}, SHOW_CHECKBOX, null);
    }

    private static final Function2 SHOW_CHECKBOX = (nodeObject, stateObject) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        CheckBox view = node.getContent() instanceof CheckBox ? (CheckBox) node.getContent() : null;
        if (view == null) {
            CheckBox box = new CheckBox(node.getContext());
            box.setOnClickListener(clicked -> {
                Object[] state = (Object[]) box.getTag(R_CHECKBOX_STATE);
                // The box keeps showing the composition's value until a pass gives it another.
                box.setChecked((Boolean) state[0]);
                if (state[1] != null) {
                    ((Function1) state[1]).invoke(!(Boolean) state[0]);
                }
            });
            node.setContent(box);
            view = box;
        }
        Object[] state = (Object[]) stateObject;
        view.setTag(R_CHECKBOX_STATE, state);
        view.setChecked((Boolean) state[0]);
        node.requestLayout();
        return Unit.INSTANCE;
    };
}
