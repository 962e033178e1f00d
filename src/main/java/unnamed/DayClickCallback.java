/*
 * On tap, opens a visit's screen through the Navigator, using a route built from the pet id and
 * the visit's timestamp.
 */
package unnamed;

import kotlin.Unit;

/** A visit row's tap: opens the visit's screen (route visit/{pet}/{ts}). */
public final class DayClickCallback implements ClickCallback {
    private final Navigator navigator;
    private final String petId;
    private final Timestamped visit;

    public DayClickCallback(Navigator navigator, String petId, Timestamped visit) {
        this.navigator = navigator;
        this.petId = petId;
        this.visit = visit;
    }

    @Override
    public Object execute() {
        // For example, pet id "p1" and timestamp 1700 give the route "visit/p1/1700".
        Navigator.openScreen(navigator, "visit/" + petId + "/" + visit.timestamp);
        return Unit.INSTANCE;
    }
}
