package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

/**
 * "Assign to"'s onSelect: the weight reading at time counts for the chosen pet (given by its name,
 * or as the set of chosen names, of which the first counts), as this phone's assignment.
 */
public final class AssignPetLambda implements Invokable {
    private final AppState appState;
    private final long time;

    public AssignPetLambda(AppState appState, long time) {
        this.appState = appState;
        this.time = time;
    }

    @Override
    public Object perform(Object selection) {
        Object name = selection;
        if (selection instanceof Collection) {
            Iterator names = ((Collection) selection).iterator();
            name = names.hasNext() ? names.next() : null;
        }
        for (Object item : appState.pets) {
            Pet pet = (Pet) item;
            if (pet.getName().equals(name)) {
                AppSettings.INSTANCE.updateLocal(new WorkSpecTimestampUpdate(time, pet.getPetId(), (byte) 0));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
