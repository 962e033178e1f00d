package unnamed;

import kotlin.text.StringsKt;

/** Literal (not regex) text replacement for Java callers (kotlin's String.replace). */
public final class StringEdits {
    private StringEdits() {
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The same replacement under the name some callers use. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
