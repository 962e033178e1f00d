package unnamed;

/** Stands in for media3's Assertions.checkStateNotNull as the stream readers call it. */
public final class StateChecks {
    private StateChecks() {
    }

    public static <T> T checkInitialized(T value) {
        if (value == null) {
            throw new IllegalStateException("Not initialized: createTracks must come first");
        }
        return value;
    }
}
