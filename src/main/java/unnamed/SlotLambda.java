package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title slot of an alert dialog's content (TwoSlotContent): the title in a box 16 dp above
 * what follows, at the start of the column. kind names the body; the code makes only kind 0.
 */
public final class SlotLambda implements Function2 {
    public final Function2 content;
    public final byte kind;

    public SlotLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain modifier = Paddings.padding(Modifier.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F, 7).then(new AlignElement(HorizontalAlignment.Start));
            DialogSlots.box(composer, modifier, this.content);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
