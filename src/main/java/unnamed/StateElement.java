package unnamed;

import java.util.Objects;

/** A modifier element holding a state the node reads its value from. */
public final class StateElement implements ModifierElement {
    public final StateSource source;

    public StateElement(StateSource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateElement && Objects.equals(((StateElement) other).source, source);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(source);
    }
}
