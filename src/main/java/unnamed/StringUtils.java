package unnamed;

import kotlin.text.StringsKt;

/** kotlin's string helpers for Java callers (StringsKt), under the names the Java code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The text without its suffix, or the text itself when it doesn't end with it. */
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The text without its last n characters ("3PM" -> "3"). */
    public static String withoutSuffix(String text, int n) {
        return StringsKt.dropLast(text, n);
    }

    /** The last n characters of the text ("3PM" -> "PM"). */
    public static String suffix(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
