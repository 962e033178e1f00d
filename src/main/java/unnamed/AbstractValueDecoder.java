package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * A merged holder of small static helpers that Java callers reach under one name: kotlin's
 * intrinsics, a file write, and the vertical scroll of Compose's foundation. Each member does one
 * thing; see each.
 */
public final class AbstractValueDecoder {
    private AbstractValueDecoder() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The failure of reading a lateinit property before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Int comparison: negative, zero or positive. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Writes the text to the file in UTF-8, replacing what was there (File.writeText). */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** rememberScrollState(): the scroll position kept in the composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        return Util.rememberScrollState(composer);
    }

    /** verticalScroll(state): the part scrolls its content up and down. */
    public static ModifierChain verticalScroll(ModifierChain modifier, ScrollState state) {
        return Util.verticalScroll(modifier, state);
    }
}
