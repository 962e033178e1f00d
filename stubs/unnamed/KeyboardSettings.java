package unnamed;

/** Stands in for KeyboardOptions under the name the add-pet form gives it (see KeyboardConfig): 9 is KeyboardType.Decimal. */
public final class KeyboardSettings extends KeyboardConfig {
    public KeyboardSettings(int keyboardType, int imeAction, int mask) {
        super(keyboardType, imeAction, mask);
    }
}
