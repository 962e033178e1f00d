package unnamed;

/** Android key codes to Compose Key values (the code in the high 32 bits). */
public final class KeyConversion {
    private KeyConversion() {
    }

    public static long fromKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }
}
