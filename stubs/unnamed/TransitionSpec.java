package unnamed;

/** Stands in for an animation's spec (its timing). The stand-in's animations jump to their end, so none of it is read. */
public interface TransitionSpec {
}
