package unnamed;

/** The dead key (accent) waiting to combine with the next typed character, or null. */
public final class DeadKeyCombiner {
    public Integer deadKeyCode;
}
