package unnamed;

/** Stands in for androidx.compose.ui.text.font.FontWeight under the name the first-run screens give it, with the weights they read. */
public class FontWeights extends FontWeight {
    /** The app's name and the title of a first-run screen (Bold). */
    public static final FontWeights titleWeight = new FontWeights(700);
    /** Section headings (SemiBold). */
    public static final FontWeights headingWeight = new FontWeights(600);
    public static final FontWeights heading = headingWeight;
    /** The line under a title (Medium). */
    public static final FontWeights subtitleWeight = new FontWeights(500);

    public FontWeights(int weight) {
        super(weight);
    }
}
