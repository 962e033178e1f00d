package unnamed;

/** The outcome of a guarded call that threw: holds what was thrown in place of a result. */
public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
