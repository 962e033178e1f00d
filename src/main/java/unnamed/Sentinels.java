package unnamed;

public final class Sentinels {
    /**
     * Compared by reference against composer.rememberedValue() to tell "nothing stored yet" apart
     * from a stored value.
     */
    public static final SentinelValue EMPTY_MARKER = new SentinelValue((byte) 13);
}
