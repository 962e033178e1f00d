package unnamed;

import kotlin.Unit;

/**
 * id 0 shows availability and any other id shows the observe view, both for the same loop and
 * item.
 */
public final class ActionLambda implements BinaryFunction {
    public final byte id;
    public final ActionLoop actionLoop;
    public final SectionContent preferenceItem;

    public ActionLambda(ActionLoop actionLoop, SectionContent preferenceItem, int flags, byte b) {
        this.id = b;
        this.actionLoop = actionLoop;
        this.preferenceItem = preferenceItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        SectionContent preferenceItem = this.preferenceItem;
        ActionLoop actionLoop = this.actionLoop;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed value is only cast; the flags passed on always come from the same
        // constant.
        switch (b) {
            case 0:
                CoroutineUtils.ObserveAvailability(actionLoop, preferenceItem, composer, ComposeRuntime.updateChangedFlags(49));
                return unit;
            default:
                Moment.observe(actionLoop, preferenceItem, composer, ComposeRuntime.updateChangedFlags(49));
                return unit;
        }
    }
}
