package unnamed;

import java.util.Objects;

/** Kotlin intrinsics as SwitchCallback calls them. */
public final class MatchRange {
    private MatchRange() {
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean safeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
