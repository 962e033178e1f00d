package unnamed;

/**
 * Stands in for androidx.compose.ui.text.font.FontWeight: the thickness of a font, 1 to 1000, with
 * the named weights that the code uses.
 */
public class FontWeight implements Comparable<FontWeight> {
    /**
     * Only four named weights; Compose's FontWeight also has W100 to W900, Thin, ExtraLight,
     * Light, SemiBold, ExtraBold and Black.
     */
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight W600 = new FontWeight(600);

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
