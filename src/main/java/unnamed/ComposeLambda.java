package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button of the shared widgets (composable (Composer, changed)): a text button that runs
 * the captured callback. Kinds 2 and 4 are the "OK" of the message dialogs (stringResourceText,
 * labeledAction), 3 the message dialog's "Close", 5 the "Cancel" of categoryPicker.
 */
public final class ComposeLambda implements Function2 {
    public final Function0 onClick;
    public final byte kind;

    public ComposeLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DismissButtonLambda.textButton(kind == 3 ? "Close" : kind == 5 ? "Cancel" : "OK", onClick, true, composer);
        return Unit.INSTANCE;
    }
}
