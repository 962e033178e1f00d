/*
 * Kotlin function-type interface whose single method takes seven arguments and returns an Object.
 */
package unnamed;

import kotlin.Function;

public interface ParameterizedCallback extends Function {
   Object create(String label, Boolean checked, ModifierChain modifier, Object first, Object second, Composer composer, Integer changed);
}
