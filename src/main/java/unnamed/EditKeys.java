/*
 * Builds, at class load, one Compose key value for each Android key code the text field handles,
 * so key handlers can compare a pressed key against these constants through matches.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The keys of the text-field key tables (Compose's Key values: the Android key code in the high
 * 32 bits).
 */
public final class EditKeys {
    /**
     * The arrow keys and the D-pad centre key; the numpad arrows below are separate values, so a
     * handler that checks only these misses them.
     */
    public static final long DIRECTION_LEFT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    /**
     * BACKSPACE is KEYCODE_DEL, which deletes backward, and DELETE is KEYCODE_FORWARD_DEL, which
     * deletes forward; swapping them reverses both delete directions.
     */
    public static final long BACKSPACE = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_FORWARD_DEL);
    /**
     * The main Enter key and the numpad Enter are different codes, so each must be checked.
     */
    public static final long ENTER = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /**
     * Numpad digits used as navigation keys, as their labels show: 4 left, 6 right, 8 up, 2 down,
     * 7 home, 1 end, 9 page up, 3 page down, 0 insert.
     */
    public static final long NUMPAD_LEFT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_RIGHT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_UP = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_DOWN = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_HOME = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_END = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_PAGE_UP = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NUMPAD_PAGE_DOWN = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_INSERT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long MOVE_HOME = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_MOVE_END);
    public static final long PAGE_UP = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long INSERT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_INSERT);
    /**
     * Letter keys for shortcuts; each value comes from the key code alone, so the caller must
     * check modifiers itself.
     */
    public static final long KEY_A = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_A);
    public static final long KEY_C = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_C);
    public static final long KEY_H = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_H);
    public static final long KEY_V = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_V);
    public static final long KEY_X = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_X);
    public static final long KEY_Y = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_Y);
    public static final long KEY_Z = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_Z);
    public static final long BACKSLASH = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_BACKSLASH);
    public static final long TAB = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_TAB);
    /**
     * Dedicated cut, copy and paste keys, separate from KEY_X, KEY_C and KEY_V.
     */
    public static final long CUT = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_CUT);
    public static final long COPY = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_COPY);
    public static final long PASTE = KeyConversion.fromKeyCode(KeyEvent.KEYCODE_PASTE);

    /**
     * Not meant to be instantiated; only the static constants and matches are used.
     */
    private EditKeys() {
    }

    /**
     * Exact equality with no key mapped to another first, so aliases such as ENTER and
     * NUMPAD_ENTER never match each other.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
