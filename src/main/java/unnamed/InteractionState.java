package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A component's interactions (foundation's MutableInteractionSource): the interactions under way,
 * such as a press or focus, which the component's look follows.
 */
public final class InteractionState {
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }

    public void end(Object interaction) {
        interactions.remove(interaction);
    }
}
