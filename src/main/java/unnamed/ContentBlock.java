package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument block: a suspend block (scope, continuation) that coroutineScope starts, a
 * dialog's apply action, the content of a modifier element. Every BinaryFunction is one.
 */
public interface ContentBlock extends Function2 {
}
