package unnamed;

/** Stands in for androidx.compose.ui.text.font.FontWeight under the name some screens give it, with the weights they read. */
public class TextWeight extends FontWeight {
    /** Titles of a screen or a card (Bold). */
    public static final TextWeight heading = new TextWeight(700);
    /** Emphasised text: values, selected items (SemiBold). */
    public static final TextWeight strong = new TextWeight(600);
    public static final TextWeight emphasis = strong;
    public static final TextWeight EMPHASIS = strong;
    public static final TextWeight EMPHASIZED = strong;
    public static final TextWeight dayNumber = strong;
    /** Labels (Medium). */
    public static final TextWeight LABEL = new TextWeight(500);
    public static final TextWeight MEDIUM = LABEL;

    public TextWeight(int weight) {
        super(weight);
    }
}
