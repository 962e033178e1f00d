package unnamed;

/** The job element of a context: the one whose ancestry a flow collector checks. */
public interface WorldState extends ElementContext {
}
