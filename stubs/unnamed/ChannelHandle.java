package unnamed;

/**
 * Stands in for a cancellable I/O channel (the receive side that cancelChannel closes with an
 * IOException as the cause).
 */
public interface ChannelHandle {
    void cancel(Throwable cause);
}
