package unnamed;

/**
 * Stands in for Guava's AbstractFuture.GENERATE_CANCELLATION_CAUSES: when the system property
 * "guava.concurrent.generate_cancellation_cause" is "true", every cancellation makes its own
 * state (with a cause) instead of sharing CancelState's two instances.
 */
public final class Flags {
    public static final boolean disableSharedStates;

    static {
        boolean generate;
        try {
            generate = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException e) {
            generate = false;
        }
        disableSharedStates = generate;
    }

    private Flags() {
    }
}
