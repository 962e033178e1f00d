package unnamed;

/** material3 defaults the sign-in screens read: OutlinedTextFieldDefaults.colors. */
public final class CoreDefaults {
    private CoreDefaults() {
    }

    /** The key a runner reads a context's dispatcher by (ContextElements.get). */
    public static final CoreDefaults dispatcherKey = new CoreDefaults();

    public static FieldColors textFieldColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor, long focusedLabelColor,
            Composer composer, int defaults) {
        return TextFields.textFieldColors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor,
                focusedBorderColor, unfocusedBorderColor, focusedLabelColor, composer, defaults);
    }
}
