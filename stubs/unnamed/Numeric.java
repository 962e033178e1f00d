package unnamed;

import kotlin.text.StringsKt;

/** Stands in for Kotlin's String.toDoubleOrNull as ComposeUiHelpers reaches it. */
public final class Numeric {
    private Numeric() {
    }

    /** The number the text reads as, or null when it is not a number. */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
