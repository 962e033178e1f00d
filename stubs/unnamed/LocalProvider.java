package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.compose.runtime (material3 ripple locals): A composition local made by compositionLocalOf(factory) (kind 0) or staticCompositionLocalOf
 * (kind 1); the stand-in runtime treats both the same.
 */
public final class LocalProvider {
    public final CompositionLocal local;
    public final byte kind;

    public LocalProvider(Function0 defaultFactory, byte kind) {
        this.local = new CompositionLocal("LocalRippleConfiguration", defaultFactory);
        this.kind = kind;
    }
}
