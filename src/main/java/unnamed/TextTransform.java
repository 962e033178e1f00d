package unnamed;

/**
 * How a text field shows its text (ui's VisualTransformation): the shown text for the value's
 * text. The holder also keeps Room's failure for a missing auto-migration spec.
 */
public interface TextTransform {
    CharSequence filter(CharSequence text);

    /** Room: a required part of the database configuration is missing. */
    static void failMissing(String prefix, String name, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }
}
