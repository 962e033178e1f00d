package unnamed;

/** material3's DividerDefaults: a divider is 1 dp thick. */
public final class DividerSizes {
    public static final float thickness = 1.0f;

    private DividerSizes() {
    }
}
