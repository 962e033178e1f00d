package unnamed;

/**
 * Stands in for Compose's PasswordVisualTransformation: a text field given one shows its text as
 * dots (the platform's password transformation) while its value stays the typed text.
 */
public final class PasswordMask {
}
