package unnamed;

/** A range of ints with a step (kotlin's IntProgression), as the pet report holds its days. */
public interface SteppedRange extends Iterable<Integer> {
}
