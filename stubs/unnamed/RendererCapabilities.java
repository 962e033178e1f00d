package unnamed;

/**
 * Stands in for media3's RendererCapabilities as the track selector reads a format's support
 * flags: the low 3 bits are the format support (4 handled, 3 exceeds capabilities).
 */
public final class RendererCapabilities {
    public static final int FORMAT_HANDLED = 4;
    public static final int FORMAT_EXCEEDS_CAPABILITIES = 3;
    private static final int FORMAT_SUPPORT_MASK = 0b111;

    private RendererCapabilities() {
    }

    /** Whether the format is handled, or (allowExceedsCapabilities) would be if the device were able. */
    public static boolean isFormatSupported(int supportFlags, boolean allowExceedsCapabilities) {
        int support = supportFlags & FORMAT_SUPPORT_MASK;
        return support == FORMAT_HANDLED || (allowExceedsCapabilities && support == FORMAT_EXCEEDS_CAPABILITIES);
    }
}
