package unnamed;

/**
 * Fixed colours that don't follow the theme. The region picker's field is light in both themes,
 * with its dark (0xFF1E1E1E) text on it.
 */
public final class BaseColors {
    /** The light grey behind the region field and its menu. */
    public static final long CARD_BACKGROUND = ChartColor.fromArgb(0xFFEEEEEE);

    private BaseColors() {
    }
}
