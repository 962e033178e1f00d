package unnamed;

/**
 * Stands in for Compose UI's FocusRequester.Default and FocusRequester.Cancel as the focus search
 * compares them.
 */
public final class ChartRenderer {
    public static final Object defaultRequester = new Object();
    public static final Object cancelRequester = new Object();

    private ChartRenderer() {
    }
}
