package unnamed;

/** A paragraph's text styling as the span setter reads it: its font lookup. */
public final class ParagraphFonts {
    public final FontResolution fonts;

    public ParagraphFonts(FontResolution fonts) {
        this.fonts = fonts;
    }
}
