package unnamed;

/**
 * Stands in for a running animation's value (Transition's current and target state). The
 * stand-in's animations jump: settle() makes the current value the target.
 */
public final class AnimatedValue {
    public Object current;
    public Object target;

    public AnimatedValue(Object initial) {
        this.current = initial;
        this.target = initial;
    }

    public void settle() {
        current = target;
    }
}
