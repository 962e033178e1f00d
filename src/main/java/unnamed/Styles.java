package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The header of a visit history's chart section: what its bars count. */
public final class Styles {
    public static final Function2 DEFAULT = (composer, changed) -> {
        PetViews.text((Composer) composer, "Visits per period", Modifier.INSTANCE, ChartColors.secondaryText(), 13, FontWeight.Normal);
        return Unit.INSTANCE;
    };

    private Styles() {
    }
}
