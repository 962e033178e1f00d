package unnamed;

/**
 * A one-argument callback of the pet alert settings: a choice's label, a switch's or a choice's
 * new value, a saved target weight. A DbOperation, so a kotlin Function1.
 */
public interface ValueHandler extends DbOperation {
}
