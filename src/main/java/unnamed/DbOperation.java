package unnamed;

import kotlin.Function;

/**
 * A one-step operation applied to a single input that returns its result.
 */
public interface DbOperation extends Function {
    Object perform(Object input);
}
