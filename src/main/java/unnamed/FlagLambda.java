/*
 * Replays one of two UiComponents composables when Compose restarts its scope. The constructor
 * used decides which fields are filled, and kind picks the call in invoke. Each replay passes the
 * stored arguments again, with the lowest changed bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a UiComponents composable with a boolean argument: kind 2 reruns
 * labeledLegend(items, shown), kind 3 toggleIcon(checked, onClick).
 */
public final class FlagLambda implements Function2 {
    /**
     * Holds the legend items in the first form and is null in the toggle form.
     */
    public final Object subject;
    public final boolean flag;
    public final ClickCallback onClick;
    public final int changed;
    public final byte kind;

    public FlagLambda(LegendItem[] items, boolean shown, int changed, byte kind) {
        this.subject = items;
        this.flag = shown;
        this.onClick = null;
        this.changed = changed;
        this.kind = kind;
    }

    public FlagLambda(boolean checked, ClickCallback onClick, int changed, byte kind) {
        this.subject = null;
        this.flag = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        if (kind == 2) {
            UiComponents.labeledLegend((LegendItem[]) subject, flag, composer, flags);
        } else {
            // Any kind other than 2 reaches this call, so subject is never read here.
            UiComponents.toggleIcon(flag, onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
