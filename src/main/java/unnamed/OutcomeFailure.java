package unnamed;

/** The failed value of an Outcome (a Failure under the name FileIoCallback uses). */
public final class OutcomeFailure extends Failure {
    public OutcomeFailure(Throwable exception) {
        super(exception);
    }
}
