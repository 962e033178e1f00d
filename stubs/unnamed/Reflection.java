/*
 * Always a new ClassReference, as the library gives only when kotlin-reflect is absent.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/** Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference classOf(Class<?> type) {
        return new ClassReference(type);
    }
}
