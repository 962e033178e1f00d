package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.cardHeader; kind 0 comes from its early exit (a header that is not
 * shown), kind 1 from its normal end. Both rerun it with the captured arguments.
 */
public final class CardHeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ClickCallback onClick;
    public final long titleColor;
    public final String detail;
    public final IconVector icon;
    public final boolean showDivider;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public CardHeaderLambda(String title, String subtitle, ClickCallback onClick, long titleColor, String detail, IconVector icon,
            boolean showDivider, int changed, int defaults, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.titleColor = titleColor;
        this.detail = detail;
        this.icon = icon;
        this.showDivider = showDivider;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComponents.cardHeader(title, subtitle, onClick, titleColor, detail, icon, showDivider, (Composer) first,
                ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
