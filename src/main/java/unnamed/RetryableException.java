package unnamed;

/**
 * Carries the error and retry count, and adds nothing to RetryFailure.
 */
public final class RetryableException extends RetryFailure {
    public RetryableException(Exception error, int retryCount) {
        super(error, retryCount);
    }
}
