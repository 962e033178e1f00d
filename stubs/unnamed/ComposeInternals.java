package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for inlined Compose code that some screens call under this name: the key-hash update
 * of a node being emitted, and a Box's content followed by the end of its node.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        HashUtils.setCompositeKeyHash(hash, composer, setter, applyTo);
    }

    /** Runs a Box's content (in the box's scope) inside the node just set up, then ends that node. */
    public static void renderContent(int changed, Content content, Composer composer, boolean endNode) {
        content.invoke(ContentScope.INSTANCE, composer, changed);
        composer.end(endNode);
    }
}
