package unnamed;

import java.util.Objects;

/** A modifier element holding a callback the node gives each new value it is given (an onValueChange-style modifier). */
public final class OnValueElement implements ModifierElement {
    public final DbOperation operation;

    public OnValueElement(DbOperation operation) {
        this.operation = operation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnValueElement && Objects.equals(((OnValueElement) other).operation, operation);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(operation);
    }
}
