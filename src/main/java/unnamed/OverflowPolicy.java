package unnamed;

/** kotlinx's BufferOverflow: what a full flow buffer does with a new value (wait, drop the oldest, drop the new one). */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
