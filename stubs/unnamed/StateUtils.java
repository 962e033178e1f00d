// Stands in for androidx.core's Preconditions.checkNotNull(reference, message).
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static <T> T requireNonNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
