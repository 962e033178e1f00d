package unnamed;

/** Told of a failure (a job or call that ended with an exception). Some callers call it handle. */
public interface FailureHandler {
    void onFailure(Throwable error);

    default void handle(Throwable error) {
        onFailure(error);
    }
}
