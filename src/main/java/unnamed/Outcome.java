package unnamed;

/**
 * A boxed kotlin Result for Java code: a value, or a Failure holding what was thrown.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static Outcome of(Object value) {
        return new Outcome(value);
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }

    public Object getOrNull() {
        return isFailure() ? null : value;
    }

    public Throwable exceptionOrNull() {
        return isFailure() ? ((Failure) value).exception : null;
    }
}
