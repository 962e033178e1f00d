package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * A one-step operation applied to a single input that returns its result.
 */
public interface DbOperation extends Function, Function1 {
    Object perform(Object input);

    /** Kotlin and the Compose stand-ins call a one-argument function as invoke. */
    @Override
    default Object invoke(Object input) {
        return perform(input);
    }
}
