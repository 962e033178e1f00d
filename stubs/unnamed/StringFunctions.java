package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's contains and take under the name some screens call them by. */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
