package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.Arrangement (its Horizontal and Vertical
 * kinds): how a row or column spreads its children along its length. Start, End, Center and
 * SpaceBetween as in Compose; spacedBy puts space (dp) between children and places the group by
 * a bias (-1 start, 0 centre, 1 end).
 */
public class Arrangement implements HorizontalArrangement, VerticalArrangement, RowArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACED = 4;

    public final int kind;
    public final float spacing;
    public final float bias;

    public Arrangement(int kind, float spacing, float bias) {
        this.kind = kind;
        this.spacing = spacing;
        this.bias = bias;
    }

    /** The space between children, in pixels. */
    public int spacingPx(Density density) {
        return kind == SPACED ? density.roundToPx(spacing) : 0;
    }

    /**
     * The positions of children of the given sizes in totalSize; reversed mirrors them (a row in
     * a right-to-left layout runs from the right).
     */
    public void arrange(Density density, int totalSize, int[] sizes, boolean reversed, int[] out) {
        int n = sizes.length;
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        int gap = spacingPx(density);
        int free = totalSize - sum - gap * Math.max(0, n - 1);
        float start;
        float between = gap;
        switch (kind) {
            case END:
                start = free;
                break;
            case CENTER:
                start = free / 2f;
                break;
            case SPACE_BETWEEN:
                start = 0f;
                between = n > 1 ? (float) (totalSize - sum) / (n - 1) : 0f;
                break;
            case SPACED:
                start = Math.max(0, free) / 2f * (1 + bias);
                break;
            default:
                start = 0f;
                break;
        }
        float position = start;
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(position);
            position += sizes[i] + between;
        }
        if (reversed) {
            for (int i = 0; i < n; i++) {
                out[i] = totalSize - out[i] - sizes[i];
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangement && ((Arrangement) other).kind == kind && ((Arrangement) other).spacing == spacing
                && ((Arrangement) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Float.hashCode(spacing)) * 31 + Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Arrangement(" + kind + ", " + spacing + ")";
    }
}
