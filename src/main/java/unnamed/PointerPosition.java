package unnamed;

/** A pointer position (Offset): x's float bits in the high 32 bits of packedValue, y's in the low. */
public final class PointerPosition {
    public final long packedValue;

    public PointerPosition(long packedValue) {
        this.packedValue = packedValue;
    }
}
