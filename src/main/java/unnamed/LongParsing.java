package unnamed;

/** StringsKt.toLongOrNull as the robot's history reads the stored setup time. */
public final class LongParsing {
    private LongParsing() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
