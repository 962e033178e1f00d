package unnamed;

/** The marker value a source-info search compares against (Composer's empty slot). */
public final class SourceSentinel {
    public static final Object VALUE = Sentinels.EMPTY_MARKER;

    private SourceSentinel() {
    }
}
