package unnamed;

/**
 * Stands in for androidx.compose.ui.text.font.FontWeight under the name the shared widgets give
 * it, with the named weights they use.
 */
public class FontFamilies extends FontWeight {
    public static final FontFamilies W300 = new FontFamilies(300);
    public static final FontFamilies W400 = new FontFamilies(400);
    public static final FontFamilies W500 = new FontFamilies(500);
    public static final FontFamilies W600 = new FontFamilies(600);
    public static final FontFamilies W700 = new FontFamilies(700);

    public FontFamilies(int weight) {
        super(weight);
    }
}
