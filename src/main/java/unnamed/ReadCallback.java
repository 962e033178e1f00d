package unnamed;

/**
 * Waits for the text of a picked document: FileIoCallback delivers what was read, a failure, or
 * null when nothing was picked.
 */
public interface ReadCallback {
    void deliver(Outcome outcome);
}
