package unnamed;

/** Where something is now, read afresh each time: a packed Offset, or Unspecified (both halves NaN) while unknown. */
public interface PositionSource {
    long current();
}
