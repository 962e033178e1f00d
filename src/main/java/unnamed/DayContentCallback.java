/*
 * Draws a visit row's headline as text showing the visit's weight in the app's default weight
 * format, in the primary text colour at size 15 with weight W600.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

/** A visit row's headline (kind 0): the visit's weight. */
public final class DayContentCallback implements ThreeArgFunction {
    private final Timestamped visit;

    public DayContentCallback(Timestamped visit, Map durations, byte kind) {
        this.visit = visit;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PetViews.text((Composer) composer, AppSettings.INSTANCE.formatWeightDefault(visit.weight), Modifier.INSTANCE,
                ChartColors.primaryText(), 15, FontWeight.W600);
        return Unit.INSTANCE;
    }
}
