package unnamed;

/** A switch's change callback (the new Boolean); a DbOperation, so a kotlin Function1. */
public interface ToggleCallback extends DbOperation {
}
