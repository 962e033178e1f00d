package unnamed;

/**
 * Stands in for the position source of a text field's cursor handle: now() gives the current
 * cursor handle position, packed as an Offset (x in the high 32 bits, y in the low 32, as floats).
 */
public interface Clock {
    long now();
}
