package unnamed;

import android.view.KeyCharacterMap;

/** The platform's key character map that the text-field key tables read characters through. */
public final class PlatformKeyMapping {
    public static final PlatformKeyMapping instance = new PlatformKeyMapping();

    public final KeyCharacterMap mapping = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);

    private PlatformKeyMapping() {
    }
}
