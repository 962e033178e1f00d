package unnamed;

/** Stands in for compose.ui.text's AnnotatedString as a text field holds it: its text (spans aren't kept). */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
