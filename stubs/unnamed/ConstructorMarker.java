package unnamed;

/**
 * Stands in for kotlin.jvm.internal.DefaultConstructorMarker: a parameter type that only tells one
 * constructor overload from another; always passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
