package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (composable (Composer, changed) bodies, suspend blocks): kotlin's
 * Function2 under the name the app's Java code uses. Some callers call it as apply; others take
 * it as a ContentBlock.
 */
public interface BinaryFunction extends Function2, ContentBlock {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
