package unnamed;

/** Stands in for Compose's Color as a state holds it: the packed colour value. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
