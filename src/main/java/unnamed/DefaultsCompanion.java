package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion object of CollectionUtils' defaults, built once through the synthetic
 * default-constructor marker as Kotlin companions are. It holds no state.
 */
public final class DefaultsCompanion {
    public DefaultsCompanion(DefaultConstructorMarker marker) {
    }
}
