package unnamed;

/** A failure that outlasted its retries: the last error (as the cause) and how many retries were made. */
public class RetryFailure extends Exception {
    public final int retryCount;

    public RetryFailure(Exception error, int retryCount) {
        super("Failed after " + retryCount + " retries: " + error.getMessage(), error);
        this.retryCount = retryCount;
    }
}
