/*
 * Redeclares Function3's three-argument invoke with untyped Object parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgContent extends Function3 {

   Object invoke(Object arg0, Object arg1, Object arg2);
}
