package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text slot of an alert dialog's content (TwoSlotContent): the text in a box 24 dp above the
 * buttons, at the start of the column, taking what height is left without claiming more (weight 1,
 * not filled). kind names the body; the code makes only kind 0.
 */
public final class BottomSlotLambda implements Function2 {
    public final Function2 content;
    public final byte kind;

    public BottomSlotLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain modifier = Paddings.padding(new WeightModifier(1.0F, false), 0.0F, 0.0F, 0.0F, 24.0F, 7)
                    .then(new AlignElement(HorizontalAlignment.Start));
            DialogSlots.box(composer, modifier, this.content);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
