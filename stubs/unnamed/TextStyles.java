package unnamed;

/** Stands in for material3's Typography.fromToken read at a call site (the style of a token key). */
public final class TextStyles {
    private TextStyles() {
    }

    /** The style of key in the type scale in force. */
    public static TextStyle create(ThemeStyles key, Composer composer) {
        return key.in(TypeScale.current(composer));
    }
}
