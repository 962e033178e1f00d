package unnamed;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import java.util.ArrayList;

/**
 * Stands in for androidx.compose.ui.text.AnnotatedString.Builder: text appended piece by piece,
 * with styles pushed over the text appended until they are popped. It builds a platform spanned
 * string, which TextRenderer.annotatedText shows.
 */
public final class SpanBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final ArrayList<SpanStyle> styles = new ArrayList<>();
    private final ArrayList<Integer> starts = new ArrayList<>();

    public void append(String part) {
        text.append(part);
    }

    /** Starts a style at the end of the text; the index is what pop takes to end it. */
    public int pushStyle(SpanStyle style) {
        styles.add(style);
        starts.add(text.length());
        return styles.size() - 1;
    }

    /** Ends the style of index, and any pushed after it, at the end of the text. */
    public void pop(int index) {
        if (index < 0 || index >= styles.size()) {
            throw new IllegalStateException(index + " should be less than " + styles.size());
        }
        while (styles.size() > index) {
            int last = styles.size() - 1;
            styles.remove(last).applyTo(text, starts.remove(last), text.length());
        }
    }

    /** The text with its styles; styles still pushed reach to its end. */
    public CharSequence build() {
        SpannableStringBuilder built = new SpannableStringBuilder(text);
        for (int i = styles.size() - 1; i >= 0; i--) {
            styles.get(i).applyTo(built, starts.get(i), built.length());
        }
        return new SpannedString(built);
    }
}
