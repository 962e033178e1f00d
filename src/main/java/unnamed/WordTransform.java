package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Turns one word into another; kind picks how. Kind 29 capitalises the first letter. */
public final class WordTransform implements Function1 {
    public final byte kind;

    public WordTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object word) {
        String text = (String) word;
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }
}
