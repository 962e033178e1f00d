package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's CharSequence.contains(other, ignoreCase) under the holder name the inbox calls. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
