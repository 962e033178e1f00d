package unnamed;

/**
 * Stands in for kotlinx.coroutines' DispatchException: a failure thrown by a dispatcher while
 * dispatching, which carries the real failure as its cause.
 */
public final class DispatchException extends RuntimeException {
    public final Throwable cause;

    public DispatchException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
