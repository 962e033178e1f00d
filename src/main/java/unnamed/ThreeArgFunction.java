package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function, mostly composable content of a scope: (scope, Composer, changed).
 * kotlin's Function3 under the name the app's Java code uses.
 */
public interface ThreeArgFunction extends Function3 {
}
