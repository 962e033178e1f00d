package unnamed;

/**
 * Stands in for the runtime's Composer.Empty object: the value that
 * Composer.rememberedValue returns for a slot that holds nothing yet. Callers compare it by
 * reference; the only instance is Sentinels.EMPTY_MARKER.
 */
public final class SentinelValue {
    /** 13 is the Empty object's place among the runtime's merged singletons. */
    public final byte kind;

    public SentinelValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
