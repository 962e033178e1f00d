package unnamed;

import java.util.Objects;

/** A modifier element holding the interactions of a component (foundation's hoverable/focusable with an interaction source). */
public final class InteractionElement implements ModifierElement {
    public final InteractionState state;

    public InteractionElement(InteractionState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InteractionElement && Objects.equals(((InteractionElement) other).state, state);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(state);
    }
}
