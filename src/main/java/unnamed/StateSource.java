package unnamed;

/** Something that gives a state's current value (a State read through a function). */
public interface StateSource {
    Object currentValue();
}
