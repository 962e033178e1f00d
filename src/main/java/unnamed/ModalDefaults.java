package unnamed;

import kotlin.Unit;

/** The fixed parts of a pet's visit rows (PetScreens.visitRow): the leading cat icon and the trailing chevron. */
public final class ModalDefaults {
    public static final ContentSlot titleStyle = (scope, composer, changed) -> {
        IconHelper.icon(RobotIcons.catDetectIcon(), null, Modifiers.size(Modifier.INSTANCE, 24.0f), ChartColors.accentColor,
                (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    };
    public static final ContentSlot bodyStyle = (scope, composer, changed) -> {
        PetViews.text((Composer) composer, "\u203a", Modifier.INSTANCE, ChartColors.secondaryText(), 20, FontWeight.Normal);
        return Unit.INSTANCE;
    };

    private ModalDefaults() {
    }
}
