package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content of a container: called as content.invoke(scope, composer, changed). */
public interface Content extends Function3 {
}
