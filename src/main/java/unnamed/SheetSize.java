package unnamed;

/** The measured size of a sheet (IntSize): width in the high 32 bits of packed, height in the low. */
public final class SheetSize {
    public final long packed;

    public SheetSize(int width, int height) {
        this.packed = ((long) width << 32) | (height & 0xffffffffL);
    }

    public int getWidth() {
        return (int) (packed >> 32);
    }

    public int getHeight() {
        return (int) packed;
    }
}
