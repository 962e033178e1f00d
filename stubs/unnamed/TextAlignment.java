package unnamed;

/** Stands in for androidx.compose.ui.text.style.TextAlign under the name some screens give it (see TextAlignValue). */
public class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) {
        super(value);
    }
}
